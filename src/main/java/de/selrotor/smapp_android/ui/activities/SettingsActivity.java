/*
 * Lets the user sign in and checks credentials that are already kept. onCreate takes the kept
 * credentials and starts CredentialCheckTask, whose verdict is handled in onCredentialsChecked.
 * signIn starts LoginTask, whose result is handled in onLogin. A successful login saves the
 * credentials and announces LOGIN_CHANGED, then loads the vehicles in the background, publishes
 * them with VEHICLES_CHANGED and closes the screen. The status text reports each of these stages.
 */
package de.selrotor.smapp_android.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.expenses.CredentialsStore;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.shortcut.BaseActivity;
import app.shortcut.SessionState;
import app.sync.ApiException;
import app.sync.DataLoader;
import app.task.CredentialCheckTask;
import app.task.LoginTask;
import de.selrotor.smapp_android.R;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONException;

/**
 * Sign-in form. Opened while credentials are kept, it first checks them against the server.
 */
public class SettingsActivity extends BaseActivity {

    private EditText userField;
    private EditText passwordField;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        userField = findViewById(R.id.settings_user);
        passwordField = findViewById(R.id.settings_password);
        statusText = findViewById(R.id.settings_status);
        Button signIn = findViewById(R.id.settings_sign_in);
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });

        // Credentials already in SessionState from another screen are reused, and storage is read
        // only when none are there. The result is checked for null below, so a user with no kept
        // credentials just sees the empty form.
        if (SessionState.credentials == null)
            SessionState.credentials = CredentialsStore.load(this);
        CredentialsStore checked = SessionState.credentials;
        if (checked != null) {
            statusText.setText(getString(R.string.settings_checking, checked.getUsername()));
            // The username and auth token go to the task as its two string arguments.
            new CredentialCheckTask(this).execute(checked.getUsername(), checked.getAuthToken());
        }
    }

    private void signIn() {
        // Only the user name is trimmed. The password is taken exactly as typed, so spaces in it
        // count.
        String user = userField.getText().toString().trim();
        String password = passwordField.getText().toString();
        // An empty field stops here without starting a task. For example, a name of three spaces
        // trims to length 0.
        if (user.length() == 0 || password.length() == 0) {
            statusText.setText(R.string.settings_fields_required);
            return;
        }
        statusText.setText(R.string.settings_signing_in);
        new LoginTask(this).execute(user, password);
    }

    /**
     * LoginTask's result: null when the sign-in failed.
     */
    public void onLogin(CredentialsStore credentials) {
        if (credentials == null) {
            statusText.setText(R.string.settings_sign_in_failed);
            return;
        }
        // The session holds the new credentials before LOGIN_CHANGED goes out, so listeners that
        // react to the event already see them.
        SessionState.credentials = credentials;
        credentials.save(this);
        EventDispatcher.dispatch(EventDispatcher.Event.LOGIN_CHANGED);
        statusText.setText(R.string.settings_loading_vehicles);
        // The vehicle load runs off the UI thread. Its result, the event and finish come back on
        // the UI thread in onPostExecute.
        new AsyncTask<Void, Void, List>() {
            @Override
            protected List doInBackground(Void... args) {
                // As in VehicleSaveTask: a failed load is only logged; the main screen then
                // shows what the database holds.
                AppDatabase db = AppDatabase.getInstance(SettingsActivity.this);
                DataLoader dl = new DataLoader();
                try {
                    dl.loadVehicles();
                    db.storeVehicles(dl.getVehicles());
                }
                catch (ApiException e) {
                    e.printStackTrace();
                }
                catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                catch (InstantiationException e) {
                    e.printStackTrace();
                }
                // The database is read whether or not the load succeeded, so after a failure the
                // list is whatever was stored before.
                return db.getVehicles();
            }

            @Override
            protected void onPostExecute(List vehicles) {
                // The list is published and announced before finish, so the main screen has it
                // when it comes back into view.
                SessionState.vehicles = vehicles;
                EventDispatcher.dispatch(EventDispatcher.Event.VEHICLES_CHANGED);
                finish();
            }
        }.execute();
    }

    /**
     * CredentialCheckTask's result for the kept credentials.
     */
    public void onCredentialsChecked(boolean valid) {
        CredentialsStore checked = SessionState.credentials;
        // The verdict is saved with the credentials, so it outlasts this screen. The status line
        // names the user in both cases.
        checked.setValid(valid);
        checked.save(this);
        statusText.setText(getString(valid ? R.string.settings_credentials_valid
                : R.string.settings_credentials_invalid, checked.getUsername()));
    }
}
