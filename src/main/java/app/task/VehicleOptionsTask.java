package app.task;

import android.os.AsyncTask;

import app.expenses.Option;
import app.expenses.VehicleDetails;
import app.sync.ApiClient;
import app.sync.ApiException;
import de.selrotor.smapp_android.ui.activities.VehicleSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A AsyncTask that loads the per vehicle options to choose from as well as a vehicle details
 * in case the user chooses edit.
 */
public class VehicleOptionsTask extends AsyncTask<String, Void, HashMap> {
    private VehicleSettings screen;
    private HashMap options;
    private int vehicleId;
    private VehicleDetails vehicle;
    private ApiException.ErrorType error;

    /**
     * Fetch options task
     * @param vehicleId The vehicle ID
     * @param screen Host screen
     */
    public VehicleOptionsTask(int vehicleId, VehicleSettings screen) {
        super();
        // Stays null unless an ApiException occurs or the server's data can't be read.
        this.error = null;
        this.screen = screen;
        this.options = new HashMap();
        this.vehicleId = vehicleId;
        this.vehicle = null;
    }

    @Override
    protected HashMap doInBackground(String... args) {
        return load(args);
    }

    @Override
    protected void onPostExecute(HashMap options) {
        deliver(options);
    }

    /**
     * Helper method reading out a JSON object that contains an array of options with given name
     * recognized by a hash map key.
     * @param name The name of the attribute to read out
     * @param json The JSON object where the given attribute is contained that contains the array
     *        of options.
     */
    private void readOptions(String name, JSONObject json) throws JSONException {
        // Throws JSONException if the attribute is missing, which ends the remaining reads in
        // load.
        JSONArray options = json.getJSONArray(name);
        ArrayList models = new ArrayList();
        for (int i = 0; i < options.length(); i++) {
            JSONObject option = options.getJSONObject(i);
            // A missing id becomes 0 and a missing name becomes an empty string.
            models.add(new Option(Integer.valueOf(option.optInt("id", 0)), option.optString("name")));
        }
        // The map key is the JSON attribute name, e.g. "bcunit" maps to its list of Option.
        this.options.put(name, models);
    }

    /**
     * Try to fetch per vehicle options based on vehicle type and fuel configuration.
     * @param args Array of String args as required by VehicleOptionsTask
     * @return HashMap of options lists, which allows to choose the per vehicle options
     *         available. When editing, the vehicle details are kept for delivery as well.
     */
    protected HashMap load(String... args) {
        // Both ids stay 0 for a new vehicle, so the options are fetched without maker or model.
        int makerId = 0;
        int modelId = 0;
        try {
            // Only when editing are the details loaded, so that the maker and model ids narrow the
            // option query.
            if (this.vehicleId > 0) {
                // Fetch vehicle details as well in case a dropdowns need preselection
                String vehicleDetails = ApiClient.fetchVehicle(this.vehicleId);
                JSONObject json = new JSONObject(vehicleDetails);
                this.vehicle = new VehicleDetails(json);
                makerId = this.vehicle.getMakeId();
                modelId = this.vehicle.getModelId();
            }
            String options = ApiClient.fetchVehicleOptions(makerId, modelId);
            JSONObject json = new JSONObject(options);
            readOptions("manufacturers", json);
            readOptions("vehicletypes", json);
            readOptions("fuelconfiguration", json);
            readOptions("transmission", json);
            readOptions("bcunit", json);
            // Only the fuel configurations are sorted, by name. The other lists keep server order.
            Collections.sort((List)this.options.get("fuelconfiguration"), new Comparator() {
                public int compareByName(Option lhs, Option rhs) {
                    return lhs.name.compareTo(rhs.name);
                }
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByName((Option)lhs, (Option)rhs);
                }
            });
            // Models depend on a maker, so they are read only when a maker id is known.
            if (makerId > 0) {
                readOptions("models", json);
            }
        }
        catch (ApiException apie) {
            this.error = apie.type;
        }
        catch (JSONException jsone) {
            this.error = ApiException.ErrorType.Unknown;
        }
        return this.options;
    }

    /**
     * Sent the resulting lists together with the vehicle details object holding the preselection
     * options to the host screen to populate all dropdowns accordingly.
     * @param options A hash map of lists of options to choose from
     */
    protected void deliver(HashMap options) {
        // The vehicle is shown first, so the dropdowns can use it for preselection when they are
        // filled.
        if (vehicle != null) {
            screen.showVehicle(this.vehicle);
        }
        // Options are not delivered to a screen that is already finishing.
        if (this.screen != null && !this.screen.isFinishing()) {
            this.screen.showOptions(options, this.error);
        }
    }

}
