package app.task;

import android.os.AsyncTask;

import app.sync.ApiClient;
import app.sync.ApiException;
import de.selrotor.smapp_android.ui.activities.SettingsActivity;

/**
 * A AsyncTask that checks via the API if the given credentials are valid.
 */
public class CredentialCheckTask extends AsyncTask<String, Void, Boolean> {

    private SettingsActivity activity;

    /**
     * Credential check task.
     * @param activity Triggering activity
     */
    public CredentialCheckTask(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return check(args);
    }

    @Override
    protected void onPostExecute(Boolean isValid) {
        deliver(isValid);
    }

    /**
     * Check if the credentials are valid.
     * @param args Array of String args as required by CredentialCheckTask
     * @return Boolean TRUE, if the credentials are valid, FALSE if not or in case of an error.
     */
    protected Boolean check(String... args) {
        // Stays false on an API error, so the caller cannot tell an error from invalid
        // credentials.
        boolean isValid = false;
        try {
            // args[0] and args[1] must both be given; a shorter array throws, and that is not
            // caught here.
            isValid = ApiClient.checkCredentials(args[0], args[1]);
        }
        catch (ApiException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Sent the resulting boolean value to the SettingsActivity to verify the
     * login process or output an error message.
     * @param isValid Result of the check
     */
    protected void deliver(Boolean isValid) {
        // Runs on the main thread after doInBackground.
        super.onPostExecute(isValid);
        // The callback is skipped when no activity was given.
        if (this.activity != null) {
            this.activity.onCredentialsChecked(isValid);
        }
    }

}
