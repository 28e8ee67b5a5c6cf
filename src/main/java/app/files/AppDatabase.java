package app.files;

import android.app.Activity;
import android.content.Context;

import app.expenses.CarModel;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written (issue 4)
public class AppDatabase {
    public static AppDatabase getInstance(Context context) { throw new UnsupportedOperationException(); }
    public void beginSync(Activity activity) { }
    public void storeVehicles(List vehicles) { }
    public List getVehicles() { return new ArrayList(); }
    public CarModel getCarModel(int id) { return null; }
    public void storeVehicleDetails(CarModel vehicle, List fuelings, List costNotes, List tanks, List stations, List reminders) { }
    public List getTanks() { return new ArrayList(); }
    public List getReminders() { return new ArrayList(); }
    public List loadTires(CarModel vehicle) { return new ArrayList(); }
    public List loadDrivingStyles(CarModel vehicle) { return new ArrayList(); }
    public List loadExtras(CarModel vehicle) { return new ArrayList(); }
    public List loadFuelSorts(CarModel vehicle) { return new ArrayList(); }
}
