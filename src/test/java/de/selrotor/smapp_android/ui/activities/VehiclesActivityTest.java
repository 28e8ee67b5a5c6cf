/*
 * Checks VehiclesActivity: its list of stored vehicles, the sync and dashboard after a vehicle is
 * chosen, and restoring the chosen vehicle and tank after the activity is recreated. storeVehicles
 * loads the account's vehicles through DataLoader, writes them to AppDatabase and returns them.
 * choose clicks a row of vehicles_list and idles, so the sync it starts has finished before the
 * dashboard text is read.
 */
package de.selrotor.smapp_android.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.expenses.CarModel;
import app.expenses.Reminder;
import app.expenses.Vehicle;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.session.SessionManager;
import app.shortcut.SessionState;
import app.sync.DataLoader;
import de.selrotor.smapp_android.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.StandInTest;

public class VehiclesActivityTest extends StandInTest {

    /** Stores the account's vehicles as VehicleSaveTask does. */
    public static List<CarModel> storeVehicles(Context context) throws Exception {
        DataLoader loader = new DataLoader();
        loader.loadVehicles();
        AppDatabase.getInstance(context).storeVehicles(loader.getVehicles());
        return loader.getVehicles();
    }

    private static String text(ActivityController<VehiclesActivity> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static void choose(ActivityController<VehiclesActivity> c, int index) {
        ((LinearLayout) c.get().findViewById(R.id.vehicles_list)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void listsStoredVehiclesAgainWhenTheyChange() throws Exception {
        signIn();
        ActivityController<VehiclesActivity> c = Robolectric.buildActivity(VehiclesActivity.class).setup();
        LinearLayout list = c.get().findViewById(R.id.vehicles_list);
        // The list is built from the database, and it is empty here because nothing is stored yet.
        assertEquals(0, list.getChildCount());
        List<CarModel> vehicles = storeVehicles(context);
        // The VEHICLES_CHANGED dispatch makes the list rebuild from the stored vehicles. Each row
        // shows the sign, followed by make and model in parentheses.
        EventDispatcher.dispatch(EventDispatcher.Event.VEHICLES_CHANGED);
        assertEquals(vehicles.size(), list.getChildCount());
        for (int i = 0; i < vehicles.size(); i++)
            assertEquals(vehicles.get(i).getSign() + " (" + vehicles.get(i).getMake() + " " + vehicles.get(i).getModel() + ")",
                    ((TextView) list.getChildAt(i)).getText().toString());
        // Another account's vehicles: the list follows, the old selection is dropped.
        SessionState.selectedVehicle = vehicles.get(0);
        AppDatabase.getInstance(context).storeVehicles(vehicles.subList(1, vehicles.size()));
        // LOGIN_CHANGED rebuilds the list from the smaller store and clears
        // SessionState.selectedVehicle.
        EventDispatcher.dispatch(EventDispatcher.Event.LOGIN_CHANGED);
        assertEquals(vehicles.size() - 1, list.getChildCount());
        assertNull(SessionState.selectedVehicle);
        c.destroy();
    }

    @Test
    public void choosingSyncsAndShowsDashboardOrSyncError() throws Exception {
        signIn();
        storeVehicles(context);
        ActivityController<VehiclesActivity> c = Robolectric.buildActivity(VehiclesActivity.class).setup();
        choose(c, 0);
        String dashboard = text(c, R.id.vehicles_dashboard);
        assertTrue(dashboard.contains(((Vehicle) SessionState.selectedVehicle.getTanks().get(0)).getName()));
        // seed fuelings of sort 1 with a trip: 600 + 500 km on 39 + 20 l
        assertTrue(dashboard.contains("Super E5: 5.36 l/100km"));
        // 501 is due and the first vehicle's; on the second vehicle's dashboard no reminder is due
        Reminder due = (Reminder) SessionState.reminders.get(0);
        assertTrue(due.isDue() && dashboard.contains("Due: " + due.getNote()));
        choose(c, 1);
        // Choosing the second vehicle rebuilds the dashboard, so no "Due: " line carries over from
        // the first vehicle.
        assertFalse(text(c, R.id.vehicles_dashboard).contains("Due: "));

        // With PROCESS_DASHBOARD false, a freshly built activity leaves the dashboard empty after
        // a sync.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(SessionManager.PROCESS_DASHBOARD, false).commit();
        c.destroy();
        c = Robolectric.buildActivity(VehiclesActivity.class).setup();
        choose(c, 0);
        assertEquals("", text(c, R.id.vehicles_dashboard));
        // After the server stops, choosing again shows the not-reachable message as a dialog.
        server.stop();
        choose(c, 0);
        assertEquals(context.getString(R.string.error_server_not_reachable),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        c.destroy();
    }

    @Test
    public void recreatedKeepsSelectedVehicleAndTank() throws Exception {
        signIn();
        storeVehicles(context);
        ActivityController<VehiclesActivity> c = Robolectric.buildActivity(VehiclesActivity.class).setup();
        // Nothing selected yet: the saved state holds no vehicle to restore.
        c.recreate();
        // Recreating with nothing selected must not fail, and the recreated activity is then used
        // for the selection.
        choose(c, 0);
        int vehicle = SessionState.selectedVehicle.getId();
        // The tank is set in SessionState directly, as the first tank of the chosen vehicle, so
        // both ids are known before the state is saved.
        int tank = (SessionState.tank = (Vehicle) SessionState.selectedVehicle.getTanks().get(0)).getId();
        Bundle saved = new Bundle();
        c.pause().stop().saveInstanceState(saved).destroy();
        // Session state is cleared after the state is saved, so the restored values can only come
        // from the Bundle.
        SessionState.selectedVehicle = null;
        SessionState.tank = null;
        c = Robolectric.buildActivity(VehiclesActivity.class).setup(saved);
        assertEquals(vehicle, SessionState.selectedVehicle.getId());
        assertEquals(tank, SessionState.tank.getId());
        c.destroy();
    }
}
