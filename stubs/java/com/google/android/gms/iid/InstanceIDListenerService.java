package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A plain stand-in for the push instance-ID service, written for this project: the service the
 * app extends to be told, through onTokenRefresh, that its token must be fetched and sent anew.
 */
public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
