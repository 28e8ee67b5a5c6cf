package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

/**
 * A plain stand-in for the push instance-ID service, written for this project. getToken hands
 * out a token that is made once (at random) and then kept, per app instance and sender id, in the
 * app's private preferences.
 */
public class InstanceID {
    private static final String PREFS = "instance_id";

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    /**
     * The scope and extras do not change the token. IOException is the service's failure; the
     * stand-in needs no network, so it does not fail.
     */
    public String getToken(String senderId, String scope, Bundle extras) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(senderId, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(senderId, token).commit();
        }
        return token;
    }
}
