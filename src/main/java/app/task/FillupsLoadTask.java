package app.task;

import android.os.AsyncTask;

import app.expenses.TireSet;
import app.sync.ApiClient;
import app.sync.ApiException;
import app.views.FillupListener;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A AsyncTask that updates the given fillup of a vehicle or saves a new one and returns
 * the updated fillups list.
 */
public class FillupsLoadTask extends AsyncTask<String, Void, List> {

    private FillupListener listener;
    private TireSet fillup;
    /**
     * Id of the vehicle the fillup belongs to, used for both the save and the reload.
     */
    private int vehicleId;

    /**
     * Load task
     * @param listener Receiver of the loaded fillups
     */
    public FillupsLoadTask(FillupListener listener, TireSet fillup, int vehicleId) {
        super();
        this.fillup = fillup;
        this.vehicleId = vehicleId;
        this.listener = listener;
    }

    @Override
    protected List doInBackground(String... args) {
        return load(args);
    }

    @Override
    protected void onPostExecute(List fillups) {
        deliver(fillups);
    }

    /**
     * Try to update the fillups against the web API.
     * @param args Array of String args as required by FillupsLoadTask
     * @return List of TireSet fillups; empty or incomplete if there were connectivity problems.
     */
    protected List load(String... args) {
        // Returned even after a failure, so the caller gets an empty or partial list, never null.
        List<TireSet> fillups = new LinkedList<TireSet>();

        try {
            // An id of -1 marks a fillup that is not yet on the server, so it is created rather
            // than updated.
            if (this.fillup.getId() == -1) {
                ApiClient.createFillup(this.vehicleId, this.fillup);
            }
            else {
                ApiClient.updateFillup(this.vehicleId, this.fillup);
            }
            // The list is fetched again after saving, so it reflects what the server holds now.
            String fillupJSON = ApiClient.fetchFillups(this.vehicleId);
            JSONArray json = new JSONArray(fillupJSON);
            for (int i = 0; i < json.length(); i++) {
                // If entry i fails to parse, the entries before it are still returned.
                JSONObject entry = json.getJSONObject(i);
                fillups.add(new TireSet(entry));
            }
        }
        catch (ApiException apie) {
            apie.printStackTrace();
        }
        catch (JSONException jsone) {
            jsone.printStackTrace();
        }

        return fillups;
    }

    /**
     * Sent the resulting List object back to the listener.
     * @param fillups The loaded fillups
     */
    protected void deliver(List fillups) {
        // load never returns null, so the listener is called even after a failure.
        if (fillups != null) {
            this.listener.onFillupsLoaded(fillups);
        }
    }

}
