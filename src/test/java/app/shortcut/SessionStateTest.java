/*
 * Fills SessionState's static fields with a stored vehicle, one of its tanks, a fueling, a cost
 * note, credentials and a reminder, saves them into a Bundle, passes that Bundle through a Parcel
 * and restores it against AppDatabase. The checks show that restore looks the vehicle up in the
 * database, picks the tank back out of that vehicle's own tank list, and also fills the tanks and
 * vehicles lists.
 */
package app.shortcut;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.expenses.Expense;
import app.expenses.Fueling;
import app.expenses.Reminder;
import app.expenses.Vehicle;
import app.files.AppDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import testutil.StandInTest;

public class SessionStateTest extends StandInTest {

    @Test
    public void stateSurvivesSaveAndRestore() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        CarModel car = new CarModel(1, "VW", "Golf", 0, "l/100km", "km", 0, 0, "", "D", 0, "", 50);
        List none = Collections.emptyList();
        // The vehicle has to be in the database for restoreState to find it by id.
        db.storeVehicles(Arrays.asList(car));
        db.storeVehicleDetails(car, none, none, Arrays.asList(new Vehicle(new JSONObject("{id: 21}")),
                new Vehicle(new JSONObject("{id: 22}"))), none, none,
                Arrays.asList(new Reminder(new JSONObject("{id: 5, nextdate: '01.01.2030'}"))));
        SessionState.selectedVehicle = db.getCarModel(1);
        // The second tank, id 22, is selected; after restore the same object from the restored
        // vehicle's list must be selected again.
        SessionState.tank = (Vehicle) SessionState.selectedVehicle.getTanks().get(1);
        SessionState.fueling = new Fueling(new JSONObject("{id: 7}"));
        SessionState.costNote = new Expense(new JSONObject("{id: 8, date: '01.02.2026'}"));
        SessionState.credentials = new CredentialsStore("anna", "tok", true, "anna", false);
        SessionState.reminder = (Reminder) db.getReminders().get(0);
        Bundle saved = new Bundle();
        SessionState.saveState(saved);
        // through a Parcel, as when the activity is recreated
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // readBundle needs a class loader to rebuild the parcelled model objects.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // Clearing vehicle and tank shows that restore sets them rather than leaving the old
        // values.
        SessionState.selectedVehicle = null;
        SessionState.tank = null;

        SessionState.restoreState(db, restored);
        assertEquals(1, SessionState.selectedVehicle.getId());
        assertSame(SessionState.selectedVehicle.getTanks().get(1), SessionState.tank);
        assertEquals(2, SessionState.tanks.size());
        assertEquals(1, SessionState.vehicles.size());
        assertEquals(7, SessionState.fueling.getId());
        assertEquals(8, SessionState.costNote.getId());
        assertEquals("tok", SessionState.credentials.getAuthToken());
        assertEquals(5, SessionState.reminder.getId());
        // The reminder's next date comes back, not just its id.
        assertNotNull(SessionState.reminder.getNextDate());

        // a tank id not among the vehicle's tanks keeps the previous tank
        Vehicle stray = new Vehicle(new JSONObject("{id: 99}"));
        SessionState.tank = stray;
        Bundle other = new Bundle();
        // This Bundle holds the restored vehicle and the tank id 99, which is neither 21 nor 22.
        SessionState.saveState(other);
        SessionState.restoreState(db, other);
        assertSame(stray, SessionState.tank);
    }
}
