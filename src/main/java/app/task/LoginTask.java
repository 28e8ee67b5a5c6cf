package app.task;

import android.os.AsyncTask;

import app.expenses.CredentialsStore;
import app.sync.ApiClient;
import app.sync.ApiException;
import de.selrotor.smapp_android.ui.activities.SettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A AsyncTask that tries to login to the web API, retrieve the user name and
 * an authorization token and return it as a CredentialsStore object.
 */
public class LoginTask extends AsyncTask<String, Void, CredentialsStore> {

    /**
     * May be null; deliver then skips the callback instead of failing.
     */
    private SettingsActivity activity;

    /**
     * Login task
     * @param activity Calling activity
     */
    public LoginTask(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected CredentialsStore doInBackground(String... args) {
        return login(args);
    }

    @Override
    protected void onPostExecute(CredentialsStore credentialsStore) {
        deliver(credentialsStore);
    }

    /**
     * Try to login against the web API.
     * @param args Array of String args as required by LoginTask
     * @return CredentialsStore object holding the user name and the generated authorization
     *         token or null if the credentials provided were wrong or if there were connectivity
     *         problems.
     */
    protected CredentialsStore login(String... args) {
        // Stays null unless both fields were read, so any API or JSON failure reaches the activity
        // as null.
        CredentialsStore credentialsStore = null;
        String tokenJSON;

        try {
            // args[0] and args[1] must both be given; a shorter array throws, and that is not
            // caught here. args[0] is also stored in the result.
            tokenJSON = ApiClient.requestToken(args[0], args[1]);
            JSONObject json = new JSONObject(tokenJSON);
            // getString throws JSONException when the key is absent, which ends in a null result.
            String username = json.getString("username");
            String authToken = json.getString("authtoken");
            if (username != null && authToken != null) {
                credentialsStore = new CredentialsStore(username, authToken, true, args[0], false);
            }
        }
        catch (ApiException apie) {
            apie.printStackTrace();
        }
        catch (JSONException jsone) {
            jsone.printStackTrace();
        }
        return credentialsStore;
    }

    /**
     * Sent the resulting CredentialsStore object back to the SettingsActivity to verify the
     * login process or output an error message.
     * @param credentialsStore The login result, or null on failure
     */
    protected void deliver(CredentialsStore credentialsStore) {
        // Runs on the main thread after doInBackground.
        super.onPostExecute(credentialsStore);
        if (this.activity != null) {
            this.activity.onLogin(credentialsStore);
        }
    }

}
