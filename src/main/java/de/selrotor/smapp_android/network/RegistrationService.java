/*
 * Prepares the app's server address and credentials, then fetches an instance ID token for the
 * configured sender and hands it to TokenStore, and records SENT_TOKEN_TO_SERVER as true only when
 * both steps succeed. SMInstanceIDListenerService clears that flag and starts this service
 * whenever the token is refreshed.
 */
package de.selrotor.smapp_android.network;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;

import app.expenses.CredentialsStore;
import app.session.SessionManager;
import app.shortcut.SessionState;
import de.selrotor.smapp_android.R;
import de.selrotor.smapp_android.ui.activities.VehiclesActivity;

import java.io.IOException;

public class RegistrationService extends IntentService {
    public RegistrationService() {
        super("RegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        System.err.println("BLLLAHHH");
        // The push service may start this in a process where no screen has run: the API call
        // needs the server address and the kept credentials.
        VehiclesActivity.initialize(getApplicationContext(), getPackageName(),
                SessionManager.shouldProcessDashboard(getApplicationContext()));
        // Credentials are loaded only when none are held, so existing session credentials stay in
        // place.
        if (SessionState.credentials == null)
            SessionState.credentials = CredentialsStore.load(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on the network; this is acceptable because IntentService runs
            // onHandleIntent on a worker thread.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                "GCM", null);
            TokenStore.saveToken(token);
            PreferenceManager.getDefaultSharedPreferences(this).edit().
                putBoolean("SENT_TOKEN_TO_SERVER", true).apply();
        } catch (IOException e) {
            // On either exception the flag keeps its earlier value, which is false after a token
            // refresh.
            e.printStackTrace();
        } catch (GcmTokenException e) {
            e.printStackTrace();
        }
    }
}
