/*
 * Fetches sync data from ApiClient on a four-thread pool and keeps each parsed list in a shared
 * concurrent map under a string key. Callers queue work with the load methods, call awaitAll once
 * to wait and surface the first failure, then read results through the getters. Each task turns
 * JSON text into model objects through parseList, which builds them reflectively from a JSONObject
 * constructor. loadVehicles instead fetches and parses on the calling thread, and the settings
 * task writes subscription state rather than a map entry.
 */
package app.sync;

import android.app.Activity;

import app.expenses.CarModel;
import app.expenses.Expense;
import app.expenses.Fueling;
import app.expenses.NamedItem;
import app.expenses.Reminder;
import app.expenses.SpinnerItem;
import app.expenses.SyncResult;
import app.expenses.Vehicle;

import billing.BillingManager;

import app.session.SessionManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataLoader {
    /**
     * At most four fetches run at once; further submissions wait in the pool's queue.
     */
    private final int threadCount = 4;
    /**
     * Futures in submission order, which awaitAll checks in that order; loadSettings and
     * loadVehicles add none.
     */
    List futures;
    private ExecutorService executor = Executors.newFixedThreadPool(threadCount);
    /**
     * Written from pool threads and read by the getters. Keys are fixed names or a prefix plus an
     * id, e.g. vehicle 7 gives FUELINGS_7 and TANKS_7.
     */
    private ConcurrentHashMap results = new ConcurrentHashMap<String, Object>();

    public DataLoader() {
        futures = new ArrayList();
    }

    /**
     * Each task returns 0; its useful output is the map entry, and any exception thrown by call
     * surfaces later through awaitAll.
     */
    private Callable quantityUnitsTask() {
        return new Callable() {
            public Integer call() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
                String json = ApiClient.fetchQuantityUnits();
                List list = parseList(json, SpinnerItem.class);
                results.put("QUANTITYUNITS", list);
                return 0;
            }
        };
    }

    private Callable remindersTask() {
        return new Callable() {
            public Integer call() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
                String json = ApiClient.fetchReminders();
                List list = parseList(json, Reminder.class);
                results.put("REMINDERS", list);
                return 0;
            }
        };

    }

    private Callable stationsTask() {
        return new Callable() {

            public Integer call() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
                String json = ApiClient.fetchStations();
                List list = parseList(json, NamedItem.class);
                results.put("STATIONS", list);
                return 0;
            }
        };

    }
    private Callable tanksTask(final int vehicleId) {
        return new Callable() {

            public Integer call() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
                String json = ApiClient.fetchTanks(vehicleId);
                List list = parseList(json, Vehicle.class);
                results.put("TANKS_"+vehicleId, list);
                return 0;
            }
        };
    }

    /**
     * Stored under COSTNOTES_ plus this id, so getCostNotes must be called with the same number.
     */
    private Callable costNotesTask(final int carModelId) {
        return new Callable() {

            public Integer call() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
                String json = ApiClient.fetchCostNotes(carModelId);

                List list = parseList(json, Expense.class);
                results.put("COSTNOTES_"+carModelId, list);


                return 0;
            }
        };
    }
    private Callable costTypesTask() {
        return new Callable() {

            public Integer call() throws InstantiationException, ApiException, JSONException, InvocationTargetException {
                String json = ApiClient.fetchCostTypes();
                List list = parseList(json, NamedItem.class);
                results.put("COSTTYPES", list);

                return 0;
            }
        };
    }
    private Callable currenciesTask() {
        return new Callable() {


            public Integer call() throws InstantiationException, ApiException, JSONException, InvocationTargetException {
                String json = ApiClient.fetchCurrencies();
                List list = parseList(json, SpinnerItem.class);
                results.put("CURRENCIES", list);

                return 0;
            }
        };
    }
    private Callable fuelingsTask(final int vehicleId) {
        return new Callable() {


            public Integer call() throws InstantiationException, ApiException, JSONException, InvocationTargetException {
                String json = ApiClient.fetchFuelings(vehicleId);
                List list = parseList(json, Fueling.class);
                results.put("FUELINGS_"+vehicleId, list);
                return 0;
            }
        };
    }
    private Callable fuelSortsTask() {
        return new Callable() {


            public Integer call() throws InstantiationException, ApiException, JSONException, InvocationTargetException {
                String json = ApiClient.fetchFuelSorts();
                List list = parseList(json, SpinnerItem.class);
                results.put("FUELSORTS", list);
                return 0;
            }
        };
    }
    /**
     * Produces no map entry: it sets the static BillingManager.hasSubscription flag and, when the
     * result requires action, passes the activity to SessionManager, all on a pool thread.
     */
    private Callable settingsTask(final Activity activity) {
        return new Callable() {


            public Integer call() throws ApiException, JSONException {
                String json = ApiClient.fetchSettings();
                JSONObject jo = new JSONObject(json);
                SyncResult result = new SyncResult(jo);
                BillingManager.hasSubscription = result.hasSubscription();
                if (result.isActionRequired())
                    SessionManager.handle(activity);
                return 0;
            }
        };
    }

    /**
     * Builds one clazz instance per array element. Text that is not a JSON array yields an empty
     * list instead of an error; an element that is not an object throws JSONException, and a
     * constructor that throws surfaces as InvocationTargetException.
     */
    private List parseList(String json, Class clazz) throws InstantiationException, InvocationTargetException, JSONException {
        List list = new ArrayList();
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException je) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject jo = array.getJSONObject(i);
            Constructor ctor;
            try {
                // The lookup depends only on clazz, so a missing or inaccessible constructor drops
                // every element, not just one.
                ctor = clazz.getDeclaredConstructor(JSONObject.class);
                list.add(ctor.newInstance(jo));
            } catch (NoSuchMethodException e) {
                // items that cannot be built from a JSONObject are skipped
            } catch (IllegalAccessException e) {
            }
        }
        return list;
    }


    /**
     * Filled by loadVehicles before it returns, so it is readable right after that call.
     */
    public List getVehicles() {


        return (List) results.get("VEHICLES");
    }

    /**
     * Getters return null until the matching task has finished, or when its load method was never
     * called.
     */
    public List getStations() {
        return (List) results.get("STATIONS");
    }

    public List getCostTypes() {
        return (List) results.get("COSTTYPES");
    }

    public List getQuantityUnits(){ return (List) results.get("QUANTITYUNITS");}

    public List getCurrencies() {
        return (List) results.get("CURRENCIES");
    }

    public List getFuelings(int vehicleId) {
        return (List) results.get("FUELINGS_"+vehicleId);
    }

    public List getFuelSorts() { return (List) results.get("FUELSORTS");}

    public List getReminders() {
        return (List) results.get("REMINDERS");
    }
    public List getTanks(int vehicleId) { return (List) results.get("TANKS_"+vehicleId);}

    public List getCostNotes(int vehicleId) {
        return (List) results.get("COSTNOTES_"+vehicleId);
    }

    /**
     * Call once, after all load calls: shutdown makes the pool refuse new work, so later load
     * calls are rejected.
     */
    public void awaitAll() throws ApiException {
        executor.shutdown();
        try {
            // Waits at most 30 seconds and ignores whether that was enough; f.get below still
            // blocks on any task still running.
            executor.awaitTermination(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Only the first failed task in submission order is reported; an ApiException cause is
        // rethrown unchanged, any other cause is wrapped in RuntimeException.
        for (Object o : futures) {
            Future f = (Future) o;
            try {
                f.get();
            } catch (InterruptedException e) {
                // An interrupted wait is only logged and the loop goes on to the next future.
                e.printStackTrace();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof ApiException)
                    throw (ApiException) cause;
                else
                    throw new RuntimeException(cause);
            }
        }
    }


    public void loadCostNotes(int vehicleId) {
        futures.add(executor.submit(costNotesTask(vehicleId)));
    }

    public void loadCostTypes() {
        futures.add(executor.submit(costTypesTask()));
    }

    public void loadCurrencies() {
        futures.add(executor.submit(currenciesTask()));
    }

    public void loadFuelings(int vehicleId) {
        futures.add(executor.submit(fuelingsTask(vehicleId)));
    }

    public void loadFuelSorts() {
        futures.add(executor.submit(fuelSortsTask()));
    }

    public void loadSettings(final Activity activity) {
        // The future is not kept, so awaitAll waits for this task only through awaitTermination
        // and never rethrows its errors.
        executor.submit(settingsTask(activity));
    }

    public void loadQuantityUnits() {
        futures.add(executor.submit(quantityUnitsTask()));
    }

    public void loadReminders() {
        futures.add(executor.submit(remindersTask()));
    }

    public void loadStations() {
        futures.add(executor.submit(stationsTask()));
    }
    public void loadTanks(int vehicleId) { futures.add(executor.submit(tanksTask(vehicleId)));}

    /**
     * Runs on the calling thread, so its exceptions reach the caller directly; elements are
     * CarModel instances.
     */
    public void loadVehicles() throws InstantiationException, InvocationTargetException, ApiException, JSONException {
        String json = ApiClient.fetchVehicles();
        List vehicles = parseList(json, CarModel.class);
        results.put("VEHICLES", vehicles);
    }
}
