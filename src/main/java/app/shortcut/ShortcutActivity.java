/*
 * Base for activities that can be started from a launcher shortcut. handleShortcutExtras reads the
 * intent extras, and for a positive vehicle id initialises the vehicles screen, credentials and
 * lists, then looks the vehicle up among the database's vehicles. The found vehicle, the OCR flag
 * and cleared fueling and cost note are then written to SessionState.
 */
package app.shortcut;

import android.os.Bundle;

import app.expenses.CarModel;
import app.files.AppDatabase;
import app.session.SessionManager;
import de.selrotor.smapp_android.ui.activities.VehiclesActivity;

import java.util.List;

public abstract class ShortcutActivity extends BaseActivity {

    // Selects the vehicle passed in by a launcher shortcut, if any
    protected void handleShortcutExtras() {
        final Bundle b = getIntent().getExtras();
        CarModel vehicle = null;
        // Without extras nothing in SessionState is touched.
        if (b != null) {
            // 0 is the default, so a missing or non-positive id leaves vehicle null and clears the
            // selection below.
            int vid = b.getInt("SHORTCUT_VID", 0);
            if (vid > 0) {
                VehiclesActivity.initialize(getApplicationContext(), getPackageName(),
                        SessionManager.shouldProcessDashboard(getApplicationContext()));

                AppDatabase database = AppDatabase.getInstance(this);
                SessionState.initCredentials(database, this);
                List<CarModel> carModels = database.getVehicles();
                // An empty vehicle list, or an id that matches no stored vehicle, ends in
                // IllegalArgumentException rather than an empty selection.
                if (carModels == null || carModels.size() == 0)
                    throw new IllegalArgumentException();

                for (CarModel carModel : carModels)
                    if (carModel.getId() == vid) {
                        vehicle = carModel;
                        break;
                    }
                if (vehicle == null)
                    throw new IllegalArgumentException();
            }

            SessionState.selectedVehicle = vehicle;
            SessionState.doOcr = b.getBoolean("DO_OCR", false);
            // Any fueling or cost note left from an earlier screen is dropped.
            SessionState.fueling = null;
            SessionState.costNote = null;
        }
    }

}
