package de.selrotor.smapp_android.network;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;

import de.selrotor.smapp_android.R;

import java.io.IOException;

public class RegistrationService extends IntentService {
    public RegistrationService() {
        super("RegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        System.err.println("BLLLAHHH");
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on the network; IntentService runs this on a worker thread, off the
            // main thread.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                "GCM", null);
            TokenStore.saveToken(token);
            // Set only after saveToken returns; if either call throws, the flag keeps its earlier
            // value.
            PreferenceManager.getDefaultSharedPreferences(this).edit().
                putBoolean("SENT_TOKEN_TO_SERVER", true).apply();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GcmTokenException e) {
            e.printStackTrace();
        }
    }
}
