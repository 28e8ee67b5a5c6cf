package com.google.android.gms.iid;
import android.content.Context;
import android.os.Bundle;
import java.io.IOException;
// SKELETON (issue 9)
public class InstanceID {
    public static InstanceID getInstance(Context context) { return new InstanceID(); }
    public String getToken(String senderId, String scope, Bundle extras) throws IOException { return ""; }
}
