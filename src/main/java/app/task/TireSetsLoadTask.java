package app.task;

import android.os.AsyncTask;

import app.expenses.TireSet;
import app.sync.ApiClient;
import app.sync.ApiException;
import app.views.TireSetListener;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A AsyncTask that updates the given tire set of a vehicle or saves a new one and returns
 * the updated tire sets list.
 */
public class TireSetsLoadTask extends AsyncTask<String, Void, List> {

    private TireSetListener listener;
    private TireSet tireSet;
    /**
     * Id of the vehicle the tire set belongs to, used for both the save and the reload.
     */
    private int vehicleId;

    /**
     * Load task
     * @param listener Receiver of the loaded tire sets
     */
    public TireSetsLoadTask(TireSetListener listener, TireSet tireSet, int vehicleId) {
        super();
        this.tireSet = tireSet;
        this.vehicleId = vehicleId;
        this.listener = listener;
    }

    @Override
    protected List doInBackground(String... args) {
        return load(args);
    }

    @Override
    protected void onPostExecute(List tireSets) {
        deliver(tireSets);
    }

    /**
     * Try to update the tire sets against the web API.
     * @param args Array of String args as required by TireSetsLoadTask
     * @return List of tire sets; empty or incomplete if there were connectivity problems.
     */
    protected List load(String... args) {
        // Returned even after a failure, so the caller gets an empty or partial list, never null.
        List<TireSet> tireSets = new LinkedList<TireSet>();

        try {
            // An id of -1 marks a tire set that is not yet on the server, so it is created rather
            // than updated.
            if (this.tireSet.getId() == -1) {
                ApiClient.createTireSet(this.vehicleId, this.tireSet);
            }
            else {
                ApiClient.updateTireSet(this.vehicleId, this.tireSet);
            }
            // The list is fetched again after saving, so it reflects what the server holds now.
            String tireSetsJSON = ApiClient.fetchTireSets(this.vehicleId);
            JSONArray json = new JSONArray(tireSetsJSON);
            for (int i = 0; i < json.length(); i++) {
                // If entry i fails to parse, the entries before it are still returned.
                JSONObject entry = json.getJSONObject(i);
                tireSets.add(new TireSet(entry));
            }
        }
        catch (ApiException apie) {
            apie.printStackTrace();
        }
        catch (JSONException jsone) {
            jsone.printStackTrace();
        }

        return tireSets;
    }

    /**
     * Sent the resulting List object back to the listener.
     * @param tireSets The loaded tire sets
     */
    protected void deliver(List tireSets) {
        // load never returns null, so the listener is called even after a failure.
        if (tireSets != null) {
            this.listener.onTireSetsLoaded(tireSets);
        }
    }

}
