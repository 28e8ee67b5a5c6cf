/*
 * Checks that a token refresh starts RegistrationService, which sends the instance-ID token to the
 * server and records the outcome in the SENT_TOKEN_TO_SERVER preference. refreshToken runs the
 * whole chain synchronously: the listener service's onTokenRefresh, then the started intent
 * handled by a freshly created RegistrationService, then a read of the flag. The test covers no
 * account, a signed-in account in a cold process, and a stopped server.
 */
package de.selrotor.smapp_android.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;

import app.shortcut.SessionState;
import app.sync.ApiClient;
import de.selrotor.smapp_android.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import testutil.StandInTest;

public class TokenRefreshTest extends StandInTest {

    /** Refreshes the token and runs the RegistrationService that the refresh starts. */
    private boolean refreshToken() {
        Robolectric.buildService(SMInstanceIDListenerService.class).create().get().onTokenRefresh();
        Intent intent = shadowOf((Application) context).getNextStartedService();
        assertEquals(RegistrationService.class.getName(), intent.getComponent().getClassName());
        // IntentService runs onHandleIntent on its worker thread; here it runs inline.
        ServiceController<RegistrationService> service = Robolectric.buildService(RegistrationService.class, intent).create();
        service.get().onHandleIntent(intent);
        service.destroy();
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SENT_TOKEN_TO_SERVER", false);
    }

    @Test
    public void refreshSendsTokenAndSetsFlagOnlyWhenServerTakesIt() throws Exception {
        // Before signIn the flag stays false.
        assertFalse(refreshToken());
        signIn();
        // A process in which no screen has run: the server address is unread, no credentials loaded.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // init runs while the stored address is empty, and only then is the real address stored.
        // Success afterwards shows that the send uses the address stored after init.
        prefs.edit().putString(ApiClient.SERVER_URL, "").commit();
        ApiClient.init(context);
        prefs.edit().putString(ApiClient.SERVER_URL, server.getUrl()).commit();
        SessionState.credentials = null;
        // With credentials cleared from the session, the service has to find the account on its
        // own to send the token.
        assertTrue(refreshToken());
        String token = InstanceID.getInstance(context).getToken(context.getString(R.string.gcm_defaultSenderId), "GCM", null);
        assertEquals(Arrays.asList(token), server.getPushTokens(USER));

        server.stop();
        // The flag set by the previous run reads false again, so a failed send clears it rather
        // than keeping the earlier true.
        assertFalse(refreshToken());
    }
}
