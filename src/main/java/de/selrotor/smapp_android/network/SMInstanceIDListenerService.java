package de.selrotor.smapp_android.network;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceIDListenerService;

public class SMInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Mark the token as not yet sent and fetch a new one
        PreferenceManager.getDefaultSharedPreferences(this).edit().
            putBoolean("SENT_TOKEN_TO_SERVER", false).apply();

        // The flag is cleared before the service starts, so a failed fetch leaves it false.
        Intent intent = new Intent(this, RegistrationService.class);
        startService(intent);
    }
}
