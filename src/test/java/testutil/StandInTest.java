package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.expenses.CredentialsStore;
import app.shortcut.SessionState;
import app.sync.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.api.ApiServer;

/**
 * Starts the API stand-in on a free port for each test, points ApiClient at it, clears the
 * session state and runs AsyncTasks inline.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    public static final String USER = "anna";
    public static final String PASSWORD = "fuel-2026";

    protected ApiServer server;
    protected Context context;

    @Before
    public void startStandIn() {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ApiClient.SERVER_URL, server.getUrl()).commit();
        ApiClient.init(context);
        SessionState.credentials = null;
        SessionState.vehicles = null;
        SessionState.tanks = null;
        SessionState.reminders = null;
        SessionState.selectedVehicle = null;
        SessionState.tank = null;
        SessionState.fueling = null;
        SessionState.reminder = null;
        SessionState.ocrResult = null;
        SessionState.doOcr = false;
        SessionState.costNote = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /**
     * Signs in with the seed account, as LoginTask does, and keeps the credentials.
     */
    protected CredentialsStore signIn() throws Exception {
        JSONObject json = new JSONObject(ApiClient.requestToken(USER, PASSWORD));
        SessionState.credentials = new CredentialsStore(json.getString("username"),
                json.getString("authtoken"), true, USER, false);
        SessionState.credentials.save(context);
        return SessionState.credentials;
    }

    /**
     * Runs what waits on the main looper, e.g. onPostExecute.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
