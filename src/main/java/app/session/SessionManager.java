package app.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.expenses.SyncResult;
import app.files.EventDispatcher;
import de.selrotor.smapp_android.R;

/**
 * App-wide settings and the reactions to what the store and the server report.
 */
public abstract class SessionManager {

    public static final String PROCESS_DASHBOARD = "PROCESS_DASHBOARD";
    public static final String ADS_REMOVED = "ADS_REMOVED";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Whether the main screen shows the dashboard of the selected vehicle.
     */
    public static boolean shouldProcessDashboard(Context context) {
        return prefs(context).getBoolean(PROCESS_DASHBOARD, true);
    }

    /**
     * Records a found remove-ads purchase and tells the listeners.
     */
    public static void refresh(Context context) {
        prefs(context).edit().putBoolean(ADS_REMOVED, true).apply();
        EventDispatcher.dispatch(EventDispatcher.Event.REMOVED_AD);
    }

    /**
     * Shows the message of the server's settings on the activity; may be called off the main
     * thread.
     */
    public static void handle(final Activity activity) {
        final SyncResult result = SyncResult.getLatest();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing())
                    return;
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.action_required)
                        .setMessage(result != null ? result.getMessage() : "")
                        .setPositiveButton(R.string.dialog_ok, null)
                        .show();
            }
        });
    }
}
