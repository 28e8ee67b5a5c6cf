/*
 * Holds the current session's credentials, cached lists and selected items in static fields that
 * activities read and write. fillMissingLists and initCredentials load only what is null or empty,
 * while restoreState reloads all three lists unconditionally and then rebuilds the selection from
 * what saveState wrote. The two methods must use the same keys: the vehicle and tank are stored as
 * ids, while fueling, cost note, credentials and reminder are stored as Parcelables.
 */
package app.shortcut;

import android.content.Context;
import android.os.Bundle;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.expenses.Expense;
import app.expenses.Fueling;
import app.expenses.Reminder;
import app.expenses.Vehicle;
import app.files.AppDatabase;
import app.sync.ApiException;

import java.util.List;

// State shared between activities, saved to and restored from a Bundle
public abstract class SessionState {

    public static CredentialsStore credentials;
    public static List vehicles;
    public static List tanks;
    public static List reminders;
    public static CarModel selectedVehicle;
    public static Vehicle tank;
    public static Fueling fueling;
    public static Reminder reminder;
    public static ApiException.ErrorType ocrResult;
    public static boolean doOcr;
    public static Expense costNote;

    private static String vehicleKey = "VEHICLE";
    private static String tankKey = "TANK";
    private static String fuelingKey = "FUELING";
    private static String costNoteKey = "COSTNOTE";
    private static String credentialsKey = "CREDENTIALS";
    private static String reminderKey = "REMINDER";

    public static void fillMissingLists(AppDatabase database) {
        // An empty list counts as missing, so an empty table is queried again on every call.
        if (vehicles == null || vehicles.size() == 0)
            vehicles = database.getVehicles();
        if (tanks == null || tanks.size() == 0)
            tanks = database.getTanks();
        if (reminders == null || reminders.size() == 0)
            reminders = database.getReminders();
    }

    /**
     * Credentials already in memory are kept over stored ones, and the lists are filled afterwards
     * either way.
     */
    public static void initCredentials(AppDatabase db, Context context) {
        if (credentials == null)
            credentials = CredentialsStore.load(context);
        fillMissingLists(db);
    }

    public static void restoreState(AppDatabase db, Bundle savedInstanceState) {
        vehicles = db.getVehicles();
        tanks = db.getTanks();
        reminders = db.getReminders();
        // -1 is read back when saveState skipped the id because nothing was selected.
        int carModelId = savedInstanceState.getInt(vehicleKey, -1);
        int itemId = savedInstanceState.getInt(tankKey, -1);
        selectedVehicle = db.getCarModel(carModelId);
        // When no tank matches the saved id, tank keeps its previous value.
        for (Vehicle vehicle : (List<Vehicle>) selectedVehicle.getTanks())
            if (vehicle.getId() == itemId) {
                tank = vehicle;
                break;
            }
        fueling = savedInstanceState.getParcelable(fuelingKey);
        costNote = savedInstanceState.getParcelable(costNoteKey);
        // Replaces any credentials loaded by initCredentials with the saved ones, or with null if
        // none were saved.
        credentials = savedInstanceState.getParcelable(credentialsKey);
        reminder = savedInstanceState.getParcelable(reminderKey);
    }

    public static void saveState(Bundle savedInstanceState) {
        // Ids are written only for non-null selections, which is why restoreState falls back to
        // -1.
        if (selectedVehicle != null)
            savedInstanceState.putInt(vehicleKey, selectedVehicle.getId());
        if (tank != null)
            savedInstanceState.putInt(tankKey, tank.getId());
        // Null values are written too, so a later restore clears these fields instead of keeping
        // earlier objects.
        savedInstanceState.putParcelable(fuelingKey, fueling);
        savedInstanceState.putParcelable(costNoteKey, costNote);
        savedInstanceState.putParcelable(credentialsKey, credentials);
        savedInstanceState.putParcelable(reminderKey, reminder);
    }

}
