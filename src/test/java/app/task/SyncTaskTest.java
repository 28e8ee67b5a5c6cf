/*
 * Drives one SyncTask for vehicle 11 through a successful run and then a run against an
 * unreachable server. It checks what the task stores in AppDatabase and SessionState, and that it
 * dispatches DATA_CHANGED once per run. The listener is registered on the static EventDispatcher
 * and removed in finally, so a failed assertion does not leave it counting events in later tests.
 */
package app.task;

import static org.junit.Assert.*;

import android.app.Activity;

import app.expenses.Reminder;
import app.expenses.TripExtra;
import app.expenses.Vehicle;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.files.Listener;
import app.shortcut.SessionState;
import app.sync.ApiException;
import app.sync.DataLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.StandInTest;

public class SyncTaskTest extends StandInTest {

    @Test
    public void syncStoresVehicleFillsSessionAndReportsServerDown() throws Exception {
        signIn();
        AppDatabase db = AppDatabase.getInstance(context);
        DataLoader dl = new DataLoader();
        dl.loadVehicles();
        db.storeVehicles(dl.getVehicles());
        // The vehicle is selected from the stored copy, so the sync's results can be read back
        // through SessionState.selectedVehicle.
        SessionState.selectedVehicle = db.getCarModel(11);
        // beginSync must load the kept credentials, or the sync's calls are refused
        SessionState.credentials = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List events = new ArrayList();
        Listener listener = new Listener() {
            public void onEvent(EventDispatcher.Event e) { events.add(e); }
        };
        EventDispatcher.register(EventDispatcher.Event.DATA_CHANGED, listener);
        try {
            new SyncTask(11, activity).execute();
            idle();
            assertEquals(1, events.size());
            // On success SessionState.ocrResult stays null; after the failing run it holds
            // ServerNotReachable.
            assertNull(SessionState.ocrResult);
            List<Vehicle> tanks = db.getCarModel(11).getTanks();
            assertEquals(2, tanks.size());
            assertEquals(22, tanks.get(1).getId());
            assertEquals(2, db.getReminders().size());
            assertEquals(501, ((Reminder) SessionState.reminders.get(0)).getId());
            // seed fuelings with a trip: summer 500+500 km / 20+45 l, winter 600/39, all-year 400/36
            List<TripExtra> tires = SessionState.selectedVehicle.getTires();
            assertEquals(3, tires.size());
            assertEquals("summertires", tires.get(0).getName());
            // For summer tires, 20 + 45 = 65 l over 500 + 500 = 1000 km gives 65 / 1000 * 100 =
            // 6.5 l/100km.
            assertEquals(6.5, tires.get(0).getConsumption(), 1e-9);
            assertEquals(3, SessionState.selectedVehicle.getDrivingStyles().size());
            assertEquals(3, SessionState.selectedVehicle.getExtras().size());
            assertEquals(2, SessionState.selectedVehicle.getFuelSorts().size());

            server.stop();
            new SyncTask(11, activity).execute();
            idle();
            assertEquals(ApiException.ErrorType.ServerNotReachable, SessionState.ocrResult);
            // The failed run still dispatches DATA_CHANGED, which takes the count from 1 to 2.
            assertEquals(2, events.size());
        } finally {
            EventDispatcher.unregister(EventDispatcher.Event.DATA_CHANGED, listener);
        }
    }
}
