package app.task;

import android.os.AsyncTask;

import app.expenses.VehicleDetails;
import app.files.AppDatabase;
import app.sync.ApiClient;
import app.sync.ApiException;
import app.sync.DataLoader;
import app.util.Dialogs;
import de.selrotor.smapp_android.R;
import de.selrotor.smapp_android.ui.activities.VehicleSettings;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

/**
 * A AsyncTask that updates the vehicle details of the given vehicle or saves a new one and
 * afterwards refreshes the locally stored vehicles.
 */
public class VehicleSaveTask extends AsyncTask<String, Void, String> {

    private VehicleSettings screen;
    private VehicleDetails vehicle;
    private int vehicleId;
    private ApiException.ErrorType error;

    /**
     * Save task
     * @param screen Host screen
     * @param vehicle The vehicle details model
     */
    public VehicleSaveTask(VehicleSettings screen, VehicleDetails vehicle) {
        super();
        this.vehicle = vehicle;
        this.screen = screen;
        // Stays 0 until save finds or creates the real id.
        this.vehicleId = 0;
    }

    @Override
    protected String doInBackground(String... args) {
        return save(args);
    }

    @Override
    protected void onPostExecute(String message) {
        deliver(message);
    }

    /**
     * Try to update the vehicle details against the web API.
     * @param args Array of String args as required by VehicleSaveTask
     * @return null upon success, otherwise the error detail of the API failure (which may
     *         be null as well).
     */
    protected String save(String... args) {
        // Stays null on success; only an ApiException sets it.
        String response = null;
        this.error = null;
        try {
            // A positive id means the vehicle already exists; otherwise createVehicle returns the
            // new id.
            if (this.vehicle.getId() > 0) {
                this.vehicleId = this.vehicle.getId();
                ApiClient.updateVehicle(this.vehicle);
            }
            else {
                this.vehicleId = ApiClient.createVehicle(this.vehicle);
            }
            // The local vehicle list is refreshed after the save. Failures here are only logged,
            // so the save still counts as a success.
            DataLoader dl = new DataLoader();
            AppDatabase db = AppDatabase.getInstance(this.screen);
            try {
                dl.loadVehicles();
                db.storeVehicles(dl.getVehicles());
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        catch (ApiException apie) {
            // error marks the failure even when getDetail is null, which deliver relies on.
            this.error = apie.type;
            response = apie.getDetail();
        }
        return response;
    }

    /**
     * Sent the resulting response back to the VehicleSettings to
     * verify the update process or output an error message.
     * @param errorMsg The error detail, or null
     */
    protected void deliver(String errorMsg) {
        // An error with no detail shows the generic message for its type. An error with detail
        // shows that text. Without an error the saved id goes to the screen.
        if (this.error != null && errorMsg == null) {
            this.screen.hideProgress();
            Dialogs.showApiError(this.screen, this.error);
        }
        else if (this.error != null && errorMsg != null) {
            this.screen.hideProgress();
            Dialogs.showMessage(this.screen, this.screen.getText(R.string.error).toString(), errorMsg);
        }
        else {
            this.screen.onVehicleSaved(this.vehicleId);
        }
    }

}
