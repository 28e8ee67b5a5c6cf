/*
 * Runs SyncTask against the test server and checks that it sets BillingManager.hasSubscription
 * from the account's server-side subscriptions, overwriting whatever the flag held. It also checks
 * that the server's pending action for an account is shown as a dialog. The sync helper stores the
 * account's vehicles before selecting one, because the selection is read back from AppDatabase.
 */
package app.sync;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.expenses.CredentialsStore;
import app.files.AppDatabase;
import app.shortcut.SessionState;
import app.task.SubscriptionTask;
import app.task.SyncTask;

import billing.BillingManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.StandInTest;

public class SettingsLoadTest extends StandInTest {

    private void sync(int vehicleId) throws Exception {
        DataLoader dl = new DataLoader();
        dl.loadVehicles();
        AppDatabase.getInstance(context).storeVehicles(dl.getVehicles());
        SessionState.selectedVehicle = AppDatabase.getInstance(context).getCarModel(vehicleId);
        new SyncTask(vehicleId, Robolectric.buildActivity(Activity.class).setup().get()).execute();
        idle();
    }

    @Test
    public void syncFollowsServerSubscriptionAndShowsItsAction() throws Exception {
        signIn();
        // The flag is set to true first, so the false after the sync can only come from the
        // server's answer.
        BillingManager.hasSubscription = true;
        sync(11);
        assertFalse(BillingManager.hasSubscription);
        new SubscriptionTask(BillingManager.getMonthlySku(), "token-1").execute();
        sync(11);
        assertTrue(BillingManager.hasSubscription);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second account, syncing vehicle 31, must turn the flag off again and show its
        // confirmation message.
        JSONObject ben = new JSONObject(ApiClient.requestToken("ben", "ben-2026"));
        SessionState.credentials = new CredentialsStore("ben", ben.getString("authtoken"), true, "ben", false);
        sync(31);
        assertFalse(BillingManager.hasSubscription);
        assertEquals("Please confirm your e-mail address.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
