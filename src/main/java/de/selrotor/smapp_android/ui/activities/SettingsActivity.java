package de.selrotor.smapp_android.ui.activities;

import app.expenses.CredentialsStore;
import app.shortcut.BaseActivity;

// SKELETON: to be written (issue 6)
public class SettingsActivity extends BaseActivity {
    public void onLogin(CredentialsStore credentials) { }
    public void onCredentialsChecked(boolean valid) { }
}
