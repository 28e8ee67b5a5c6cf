package de.selrotor.smapp_android.ui.activities;

import android.content.Context;

import app.shortcut.ShortcutActivity;

// SKELETON: to be written (issue 5)
public class VehiclesActivity extends ShortcutActivity {
    public static void initialize(Context context, String packageName, boolean processDashboard) { }
}
