/*
 * Downloads vehicles, fuelings, cost notes, tanks, stations, fuel sorts, reminders and settings
 * through a DataLoader on the background thread, stores the chosen vehicle's data in AppDatabase,
 * then refills the lists on SessionState.selectedVehicle from that database. The whole run holds
 * SyncLock.lock, so it never overlaps another block synchronized on the same lock. Results reach
 * listeners only through a DATA_CHANGED event posted to the UI thread, and API or JSON failures
 * also write an error type into SessionState.ocrResult; the returned string is always null.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import app.expenses.CarModel;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.shortcut.SessionState;
import app.sync.ApiException;
import app.sync.DataLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONException;

/**
 * Synchronizer that reads all data for a vehicle and stores all in the internal database
 */
public class SyncTask extends AsyncTask<String, Void, String> {
    private DataLoader dataStore;
    private int vehicleId;
    private Context context;
    private Activity activity;
    /**
     * Reset to null at the start of each sync and set only when an ApiException or JSONException
     * is caught.
     */
    private ApiException.ErrorType error;

    /**
     * activity must not be null: its application context is read here, and it is kept for database
     * access and for posting to the UI thread.
     */
    public SyncTask(int vehicleId, Activity activity) {
        this.vehicleId = vehicleId;
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.dataStore = new DataLoader();
    }

    @Override
    protected String doInBackground(String... args) {
        return sync(args);
    }

    @Override
    protected void onPostExecute(String result) {
        deliver(result);
    }

    protected String sync(String... args) {
        AppDatabase db = AppDatabase.getInstance(this.activity);
        CarModel selectedVehicle = null;
        error = null;
        synchronized (SyncLock.lock) {
            try {
                db.beginSync(this.activity);

                // All load calls are issued first and awaitAll is called before any getter, so the
                // lists are read only after it returns.
                dataStore.loadVehicles();
                dataStore.loadFuelings(vehicleId);
                dataStore.loadCostNotes(vehicleId);
                dataStore.loadTanks(vehicleId);
                dataStore.loadStations();
                dataStore.loadFuelSorts();
                dataStore.loadReminders();
                dataStore.loadSettings(this.activity);
                dataStore.awaitAll();
                List<CarModel> vehicles = dataStore.getVehicles();
                List fuelings = dataStore.getFuelings(vehicleId);
                List costNotes = dataStore.getCostNotes(vehicleId);
                List tanks = dataStore.getTanks(vehicleId);
                List stations = dataStore.getStations();
                List fuelSorts = dataStore.getFuelSorts();
                List reminders = dataStore.getReminders();
                // If no vehicle's id equals vehicleId, selectedVehicle stays null and is passed on
                // as null.
                for (CarModel theVehicle : vehicles) {
                    if (theVehicle.getId() == vehicleId) {
                        selectedVehicle = theVehicle;
                        break;
                    }
                }
                db.storeVehicleDetails(selectedVehicle, fuelings, costNotes, tanks,
                        stations, fuelSorts, reminders);

                // Each list is cleared and refilled in place rather than replaced, so code already
                // holding these list objects sees the freshly stored data.
                SessionState.selectedVehicle.getExtras().clear();
                SessionState.selectedVehicle.getExtras().addAll(db.loadExtras(selectedVehicle));

                SessionState.selectedVehicle.getDrivingStyles().clear();
                SessionState.selectedVehicle.getDrivingStyles().addAll(db.loadDrivingStyles(selectedVehicle));

                SessionState.selectedVehicle.getTires().clear();
                SessionState.selectedVehicle.getTires().addAll(db.loadTires(selectedVehicle));

                SessionState.selectedVehicle.getFuelSorts().clear();
                SessionState.selectedVehicle.getFuelSorts().addAll(db.loadFuelSorts(selectedVehicle));

                SessionState.reminders = reminders;

                SessionState.selectedVehicle.setType(null);

                // Posted with runOnUiThread because this method runs on the AsyncTask worker
                // thread.
                activity.runOnUiThread
                (
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            EventDispatcher.dispatch(EventDispatcher.Event.DATA_CHANGED);
                        }
                    }
                );
            }
            catch (InstantiationException e) {
                // Only printed; unlike the JSON and API failures, no event is dispatched.
                e.printStackTrace();
            }
            catch (JSONException e) {
                e.printStackTrace();
                // A malformed server response is recorded as ErrorType.Unknown, and listeners
                // still get DATA_CHANGED.
                SessionState.ocrResult = error = ApiException.ErrorType.Unknown;
                activity.runOnUiThread(() -> EventDispatcher.dispatch(EventDispatcher.Event.DATA_CHANGED));
            }
            catch (ApiException apie) {
                SessionState.ocrResult = error = apie.type;
                activity.runOnUiThread
                (
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                EventDispatcher.dispatch(EventDispatcher.Event.DATA_CHANGED);
                            }
                        }
                );
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Does nothing after the sync; listeners learn the outcome from the dispatched event instead.
     */
    protected void deliver(String msg) {
    }
}
