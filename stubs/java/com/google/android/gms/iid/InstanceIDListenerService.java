package com.google.android.gms.iid;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
// SKELETON (issue 9)
public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() { }
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
