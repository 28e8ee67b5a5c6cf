/*
 * Keeps a SQLite copy of synced data: the vehicles, and per vehicle its fuelings, cost notes and
 * tanks, plus the app-wide stations, fuel sorts and reminders. Sync code calls beginSync, then
 * storeVehicles and storeVehicleDetails, each of which empties and refills its tables inside one
 * transaction. Readers rebuild CarModel, Vehicle and Reminder objects by column position, so the
 * column constants, the ContentValues builders and the constructor calls must stay in step. The
 * tire, driving-style, extra and fuel-sort summaries are not stored. They are computed on each
 * read by summing fuelings and turning the sums into consumption in the vehicle's unit.
 */
package app.files;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.expenses.Expense;
import app.expenses.Fueling;
import app.expenses.NamedItem;
import app.expenses.Reminder;
import app.expenses.SpinnerItem;
import app.expenses.TripExtra;
import app.expenses.Vehicle;
import app.shortcut.SessionState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's local store: the vehicles and, per synced vehicle, its fuelings, cost notes and
 * tanks, plus the stations and reminders of the last sync.
 */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * Each tag name is both a fueling column (see tagColumns) and the entry name loadTags gives,
     * so renaming one changes the schema and the names shown.
     */
    private static final String[] TIRES = {"summertires", "wintertires", "allyeartires"};
    private static final String[] DRIVING_STYLES = {"slow", "normal", "fast"};
    private static final String[] EXTRAS = {"ac", "heating", "trailer"};

    // Column order follows the CarModel, Vehicle and Reminder constructors the rows are read into.
    private static final String VEHICLE_COLUMNS = "id, make, model, consumption, consumptionunit, tripunit, "
            + "maintanktype, maintank, sign, country, picture_ts, bcconsumptionunit, capacity";
    /**
     * TANK_COLUMNS and REMINDER_COLUMNS carry no types, so SQLite keeps each value in the type it
     * was inserted with; readTanks and getReminders read them back by position.
     */
    private static final String TANK_COLUMNS = "id, fuelsorttype, quantityunittype, consumption, name, "
            + "consumptionunit, consumptionunitid, tripsum, quantitysum, quantityunit, tripunit, costsum, "
            + "costtripsum, costunit, co2, co2tripsum, co2quantitysum, maxkmpos";
    private static final String REMINDER_COLUMNS = "id, vehiclegroup_id, vehicle_id, nextdate, days_before, "
            + "interval_months, next_odometer, odo_interval, mail_notification, note, state, last_odometer";

    /**
     * Shared by every caller of getInstance and guarded by that method's lock.
     */
    private static AppDatabase instance;
    private final Context application;

    private AppDatabase(Context application) {
        // Schema version 1: SQLiteOpenHelper calls onCreate on the first open of app.db, and
        // onUpgrade only when this number rises above the file's.
        super(application, "app.db", null, 1);
        this.application = application;
    }

    /**
     * One instance per application (a new application, as in each Robolectric test, gets a new one).
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // The helper keeps the application context, not the passed activity, so it outlives any
        // one screen.
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application)
            instance = new AppDatabase(application);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only vehicles gets a primary key. The replace turns the leading 'id,' into 'id INTEGER
        // PRIMARY KEY,', which lets storeVehicleDetails replace a vehicle row by id; 'id,' occurs
        // once in VEHICLE_COLUMNS.
        db.execSQL("CREATE TABLE vehicles (" + VEHICLE_COLUMNS.replace("id,", "id INTEGER PRIMARY KEY,") + ")");
        db.execSQL("CREATE TABLE tanks (vehicle_id INTEGER, " + TANK_COLUMNS + ")");
        // The nine tag flag columns from tagColumns follow the fixed ones.
        db.execSQL("CREATE TABLE fuelings (id INTEGER, vehicle_id INTEGER, trip REAL, quantity REAL, "
                + "fuelsortid INTEGER, " + tagColumns() + ")");
        db.execSQL("CREATE TABLE costnotes (id INTEGER, vehicle_id INTEGER, trip_id INTEGER, date INTEGER, "
                + "odometer INTEGER, costtype INTEGER, cost REAL, currencyid INTEGER, note TEXT, "
                + "reminder_days INTEGER, repeat_interval INTEGER)");
        db.execSQL("CREATE TABLE stations (id INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE fuelsorts (id INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE reminders (" + REMINDER_COLUMNS + ")");
    }

    private static String tagColumns() {
        StringBuilder sb = new StringBuilder();
        // Gives 'summertires INTEGER, wintertires INTEGER, ... trailer INTEGER' in array order,
        // with a comma before every name but the first.
        for (String[] tags : new String[][] {TIRES, DRIVING_STYLES, EXTRAS})
            for (String tag : tags)
                sb.append(sb.length() > 0 ? ", " : "").append(tag).append(" INTEGER");
        return sb.toString();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Prepares a sync: its calls need the session's token, its stores a database open for writing.
    public void beginSync(Activity activity) {
        // Only a session without credentials reads them from the preferences; load returns null
        // when no token is kept, and ApiClient then sends no Authorization header.
        if (SessionState.credentials == null)
            SessionState.credentials = CredentialsStore.load(activity);
        // Opening for writing here creates app.db and its tables through onCreate before the first
        // store.
        getWritableDatabase();
    }

    public void storeVehicles(List vehicles) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts run in one transaction. endTransaction without
        // setTransactionSuccessful rolls back, so an exception leaves the old rows.
        db.beginTransaction();
        try {
            // Only the vehicles table is emptied; tanks, fuelings and cost notes keep their rows
            // until storeVehicleDetails replaces them per vehicle.
            db.delete("vehicles", null, null);
            // The raw List must hold CarModel objects; anything else fails with
            // ClassCastException, and the transaction rolls back.
            for (CarModel vehicle : (List<CarModel>) vehicles)
                db.insert("vehicles", null, values(vehicle));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ContentValues values(CarModel v) {
        ContentValues cv = new ContentValues();
        cv.put("id", v.getId());
        cv.put("make", v.getMake());
        cv.put("model", v.getModel());
        cv.put("consumption", v.getConsumption());
        cv.put("consumptionunit", v.getConsumptionUnit());
        cv.put("tripunit", v.getTripUnit());
        cv.put("maintanktype", v.getMainTankType());
        cv.put("maintank", v.getMainTank());
        cv.put("sign", v.getSign());
        cv.put("country", v.getCountry());
        cv.put("picture_ts", v.getPictureTimestamp());
        cv.put("bcconsumptionunit", v.getBcConsumptionUnit());
        cv.put("capacity", v.getCapacity());
        return cv;
    }

    public List getVehicles() {
        return readVehicles(null, null);
    }

    /**
     * The stored vehicle, or null when none has this id.
     */
    public CarModel getCarModel(int id) {
        // The id is bound as text. Comparing it with the INTEGER PRIMARY KEY column applies
        // integer affinity, so '5' matches id 5.
        List<CarModel> list = readVehicles("id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    // Every CarModel handed out has its five lists set.
    private List readVehicles(String where, Object arg) {
        List<CarModel> list = new ArrayList<CarModel>();
        // where is appended as given, so callers pass only fixed SQL with '?' and put the value in
        // arg.
        Cursor c = query("SELECT " + VEHICLE_COLUMNS + " FROM vehicles" + (where == null ? "" : " WHERE " + where)
                + " ORDER BY id", arg);
        try {
            while (c.moveToNext())
                // capacity is NaN when the server sent none; SQLite keeps that as NULL
                list.add(new CarModel(c.getInt(0), c.getString(1), c.getString(2), c.getDouble(3),
                        c.getString(4), c.getString(5), c.getInt(6), c.getInt(7), c.getString(8),
                        c.getString(9), c.getLong(10), c.getString(11), c.isNull(12) ? Double.NaN : c.getDouble(12)));
        } finally {
            // The cursor is closed before the per-vehicle loaders open queries of their own.
            c.close();
        }
        // Each vehicle triggers 21 further queries: addEntries runs two per call, loadTags calls
        // it once per tag for three tags in each of three categories, loadFuelSorts calls it once,
        // and readTanks runs one.
        for (CarModel v : list) {
            v.setTires(loadTires(v));
            v.setDrivingStyles(loadDrivingStyles(v));
            v.setExtras(loadExtras(v));
            v.setFuelSorts(loadFuelSorts(v));
            v.setTanks(readTanks("WHERE vehicle_id = ?", v.getId()));
        }
        return list;
    }

    private Cursor query(String sql, Object arg) {
        // Takes at most one argument; a null arg runs the SQL with no bindings.
        return getReadableDatabase().rawQuery(sql, arg == null ? null : new String[] {String.valueOf(arg)});
    }

    /**
     * Replaces the vehicle's row, fuelings, cost notes and tanks, and the stations, fuel sorts and
     * reminders lists. A null vehicle (no longer on the server) stores only the three lists.
     */
    public void storeVehicleDetails(CarModel vehicle, List fuelings, List costNotes, List tanks, List stations,
                                    List fuelSorts, List reminders) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            if (vehicle != null) {
                // Bound as text; the INTEGER vehicle_id columns convert it for the comparison.
                String[] id = {String.valueOf(vehicle.getId())};
                // Replace relies on the primary key from onCreate: a row with the same id is
                // deleted and the new one inserted.
                db.insertWithOnConflict("vehicles", null, values(vehicle), SQLiteDatabase.CONFLICT_REPLACE);
                // Only this vehicle's child rows are deleted; other vehicles' fuelings, cost notes
                // and tanks stay.
                db.delete("fuelings", "vehicle_id = ?", id);
                db.delete("costnotes", "vehicle_id = ?", id);
                db.delete("tanks", "vehicle_id = ?", id);
                // Fuelings and cost notes read from JSON carry no vehicle id: the vehicle's id is stored.
                for (Fueling f : (List<Fueling>) fuelings)
                    db.insert("fuelings", null, values(f, vehicle.getId()));
                for (Expense e : (List<Expense>) costNotes)
                    db.insert("costnotes", null, values(e, vehicle.getId()));
                for (Vehicle t : (List<Vehicle>) tanks)
                    db.insert("tanks", null, values(t, vehicle.getId()));
            }
            // Stations, fuel sorts and reminders are global lists, emptied and refilled on every
            // call, with or without a vehicle.
            db.delete("stations", null, null);
            for (NamedItem s : (List<NamedItem>) stations) {
                ContentValues cv = new ContentValues();
                cv.put("id", s.getId());
                cv.put("name", s.getName());
                db.insert("stations", null, cv);
            }
            db.delete("fuelsorts", null, null);
            for (SpinnerItem s : (List<SpinnerItem>) fuelSorts) {
                ContentValues cv = new ContentValues();
                cv.put("id", s.getId());
                cv.put("name", s.getName());
                db.insert("fuelsorts", null, cv);
            }
            db.delete("reminders", null, null);
            for (Reminder r : (List<Reminder>) reminders)
                db.insert("reminders", null, values(r));
            // All the changes above become visible together or not at all.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The nine tag columns take the fueling's flags; loadTags selects the rows where a flag column
     * equals 1.
     */
    private static ContentValues values(Fueling f, int vehicleId) {
        ContentValues cv = new ContentValues();
        cv.put("id", f.getId());
        cv.put("vehicle_id", vehicleId);
        cv.put("trip", f.getTrip());
        cv.put("quantity", f.getQuantity());
        cv.put("fuelsortid", f.getFuelSortId());
        cv.put("summertires", f.getSummerTires());
        cv.put("wintertires", f.getWinterTires());
        cv.put("allyeartires", f.getAllYearTires());
        cv.put("slow", f.getSlow());
        cv.put("normal", f.getNormal());
        cv.put("fast", f.getFast());
        cv.put("ac", f.getAc());
        cv.put("heating", f.getHeating());
        cv.put("trailer", f.getTrailer());
        return cv;
    }

    private static ContentValues values(Expense e, int vehicleId) {
        ContentValues cv = new ContentValues();
        cv.put("id", e.getId());
        cv.put("vehicle_id", vehicleId);
        cv.put("trip_id", e.getTripId());
        // Dates are kept as epoch milliseconds; getDate must not be null, since its getTime is
        // called.
        cv.put("date", e.getDate().getTime());
        cv.put("odometer", e.getOdometer());
        cv.put("costtype", e.getCostType());
        cv.put("cost", e.getCost());
        cv.put("currencyid", e.getCurrencyId());
        cv.put("note", e.getNote());
        cv.put("reminder_days", e.getReminderDays());
        cv.put("repeat_interval", e.getRepeatInterval());
        return cv;
    }

    private static ContentValues values(Vehicle t, int vehicleId) {
        ContentValues cv = new ContentValues();
        cv.put("vehicle_id", vehicleId);
        cv.put("id", t.getId());
        cv.put("fuelsorttype", t.getFuelSortType());
        cv.put("quantityunittype", t.getQuantityUnitType());
        cv.put("consumption", t.getConsumption());
        cv.put("name", t.getName());
        cv.put("consumptionunit", t.getConsumptionUnit());
        cv.put("consumptionunitid", t.getConsumptionUnitId());
        cv.put("tripsum", t.getTripSum());
        cv.put("quantitysum", t.getQuantitySum());
        cv.put("quantityunit", t.getQuantityUnit());
        cv.put("tripunit", t.getTripSumUnit());
        cv.put("costsum", t.getCostSum());
        cv.put("costtripsum", t.getCostTripSum());
        cv.put("costunit", t.getCostUnit());
        cv.put("co2", t.getCo2());
        cv.put("co2tripsum", t.getCo2TripSum());
        cv.put("co2quantitysum", t.getCo2QuantitySum());
        cv.put("maxkmpos", t.getMaxKmPos());
        return cv;
    }

    private static ContentValues values(Reminder r) {
        ContentValues cv = new ContentValues();
        cv.put("id", r.getId());
        cv.put("vehiclegroup_id", r.getVehicleGroupId());
        cv.put("vehicle_id", r.getVehicleId());
        // A missing next date is stored as NULL, which getReminders turns back into null.
        cv.put("nextdate", r.getNextDate() == null ? null : r.getNextDate().getTime());
        cv.put("days_before", r.getDaysBefore());
        cv.put("interval_months", r.getIntervalMonths());
        cv.put("next_odometer", r.getNextOdometer());
        cv.put("odo_interval", r.getOdoInterval());
        cv.put("mail_notification", r.getMailNotification());
        cv.put("note", r.getNote());
        // The enum is stored by name; getReminders parses it with valueOf.
        cv.put("state", r.getState().name());
        // Reminder has no getter for lastOdometer; getRemainingDistance is lastOdometer - nextOdometer.
        cv.put("last_odometer", r.getRemainingDistance() + r.getNextOdometer());
        return cv;
    }

    public List getTanks() {
        // An empty where reads the tanks of every vehicle.
        return readTanks("", null);
    }

    private List readTanks(String where, Object arg) {
        List list = new ArrayList();
        // ORDER BY rowid returns tanks in insertion order, which is the order of the list given to
        // storeVehicleDetails.
        Cursor c = query("SELECT " + TANK_COLUMNS + " FROM tanks " + where + " ORDER BY rowid", arg);
        try {
            while (c.moveToNext())
                list.add(new Vehicle(c.getInt(0), c.getInt(1), c.getInt(2), c.getDouble(3), c.getString(4),
                        c.getString(5), c.getInt(6), c.getDouble(7), c.getDouble(8), c.getString(9),
                        c.getString(10), c.getDouble(11), c.getDouble(12), c.getString(13), c.getDouble(14),
                        c.getDouble(15), c.getDouble(16), c.getDouble(17)));
        } finally {
            c.close();
        }
        return list;
    }

    public List getReminders() {
        List list = new ArrayList();
        Cursor c = query("SELECT " + REMINDER_COLUMNS + " FROM reminders ORDER BY rowid", null);
        try {
            // Column positions follow REMINDER_COLUMNS. mail_notification comes back as a nonzero
            // integer for true, and valueOf throws IllegalArgumentException for a state name the
            // enum lacks.
            while (c.moveToNext())
                list.add(new Reminder(c.getInt(0), c.getInt(1), c.getInt(2),
                        c.isNull(3) ? null : new Date(c.getLong(3)), c.getInt(4), c.getInt(5), c.getInt(6),
                        c.getInt(7), c.getInt(8) != 0, c.getString(9),
                        Reminder.ReminderState.valueOf(c.getString(10)), c.getInt(11)));
        } finally {
            c.close();
        }
        return list;
    }

    public List loadTires(CarModel vehicle) {
        // The category strings 'tires', 'driving_style' and 'extras' are passed to each TripExtra
        // to tell the summaries apart.
        return loadTags(vehicle, "tires", TIRES);
    }

    public List loadDrivingStyles(CarModel vehicle) {
        return loadTags(vehicle, "driving_style", DRIVING_STYLES);
    }

    public List loadExtras(CarModel vehicle) {
        return loadTags(vehicle, "extras", EXTRAS);
    }

    // Only tags that occur in the vehicle's fuelings give an entry. Tag names are column names.
    // Fuelings without a trip (a first fill) count nowhere: their quantity was not used on a trip.
    private List loadTags(CarModel vehicle, String category, String[] tags) {
        List list = new ArrayList();
        // There is one query per tag. GROUP BY vehicle_id yields one row or none, with id 0 and
        // the tag itself as name. Example: fuelings of 400 and 300 km with 30 and 24 l on winter
        // tires give a 'wintertires' entry of 700 km and 54 l.
        for (String tag : tags)
            addEntries(list, vehicle, category, "SELECT 0, SUM(trip), SUM(quantity) FROM fuelings"
                    + " WHERE vehicle_id = ? AND trip > 0 AND " + tag + " = 1 GROUP BY vehicle_id", tag);
        return list;
    }

    // Fuelings carry only the fuel sort's id: the entry is named by the synced fuel sort list, by
    // the id where the list has no such sort.
    public List loadFuelSorts(CarModel vehicle) {
        List list = new ArrayList();
        // Gives one row per fuel sort id in ascending order. The null name passed to addEntries
        // makes it take the name from the fourth column.
        addEntries(list, vehicle, "fuelsorts", "SELECT fuelsortid, SUM(trip), SUM(quantity), "
                + "COALESCE((SELECT name FROM fuelsorts WHERE id = fuelsortid), fuelsortid) FROM fuelings"
                + " WHERE vehicle_id = ? AND trip > 0 GROUP BY fuelsortid ORDER BY fuelsortid", null);
        return list;
    }

    /**
     * Adds one TripExtra per row of (id, trip sum, quantity sum, and a name where none is given),
     * in the vehicle's units. A null vehicle (as SyncTask passes when the server no longer has it)
     * gives none.
     */
    private void addEntries(List list, CarModel vehicle, String category, String sql, String name) {
        if (vehicle == null)
            return;
        // Stays empty when the vehicle has no tanks; otherwise the quantity unit of the first
        // stored tank labels every entry.
        String quantUnit = "";
        Cursor c = query("SELECT quantityunit FROM tanks WHERE vehicle_id = ? ORDER BY rowid LIMIT 1", vehicle.getId());
        try {
            if (c.moveToFirst())
                quantUnit = c.getString(0);
        } finally {
            c.close();
        }
        String unit = vehicle.getConsumptionUnit();
        c = query(sql, vehicle.getId());
        try {
            while (c.moveToNext()) {
                // Both queries keep only fuelings with trip > 0, so the per-100 division never
                // divides by zero, and a zero quantity gives 0 in the other branch. Example: 700
                // km and 54 l give 54*100/700 ≈ 7.71 for l/100km, or 700/54 ≈ 12.96 for km/l.
                double trip = c.getDouble(1);
                double quantity = c.getDouble(2);
                // A "per 100" unit (l/100km) is quantity per 100 trip units, others (km/l, mpg) trip per quantity.
                double consumption = unit.contains("100") ? quantity * 100 / trip
                        : (quantity > 0 ? trip / quantity : 0);
                // The trip unit comes from the vehicle and the quantity unit from its tank, not
                // from the fuelings.
                Map o = new HashMap();
                o.put("name", name != null ? name : c.getString(3));
                o.put("consumption", consumption);
                o.put("consumptionunit", unit);
                o.put("tripsum", trip);
                o.put("tripunit", vehicle.getTripUnit());
                o.put("quantsum", quantity);
                o.put("quantunit", quantUnit);
                // Column 0 is 0 for tag entries and the fuel sort id for fuel-sort entries.
                o.put("id", c.getInt(0));
                list.add(new TripExtra(new JSONObject(o), category));
            }
        } finally {
            c.close();
        }
    }
}
