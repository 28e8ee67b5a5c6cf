package de.selrotor.smapp_android.network;

import app.sync.ApiClient;
import app.sync.ApiException;

/**
 * Hands the push token on to the server.
 */
public abstract class TokenStore {
    public static void saveToken(String token) throws GcmTokenException {
        try {
            ApiClient.sendPushToken(token);
        } catch (ApiException e) {
            throw new GcmTokenException(e);
        }
    }
}
