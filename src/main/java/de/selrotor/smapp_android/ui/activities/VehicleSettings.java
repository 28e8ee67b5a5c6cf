/*
 * Edits or creates a vehicle and manages a stored vehicle's tire sets. onCreate reads the vehicle
 * id and starts VehicleOptionsTask. showVehicle and showOptions take the loaded vehicle and option
 * lists and fill six spinners by index, using the parallel LISTS, SPINNERS and KEYS arrays.
 * saveVehicle turns the name and the chosen ids into JSON for VehicleSaveTask, and onVehicleSaved
 * closes the screen. For an id above zero the tire form is shown: its list is fetched once
 * directly, then refreshed by TireSetsLoadTask after each save through onTireSetsLoaded.
 */
package de.selrotor.smapp_android.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import app.expenses.Option;
import app.expenses.TireSet;
import app.expenses.VehicleDetails;
import app.files.EventDispatcher;
import app.shortcut.BaseActivity;
import app.sync.ApiClient;
import app.sync.ApiException;
import app.task.TireSetsLoadTask;
import app.task.VehicleOptionsTask;
import app.task.VehicleSaveTask;
import app.util.Dialogs;
import app.views.TireSetListener;
import de.selrotor.smapp_android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits a vehicle (extra VEHICLE_ID) or creates one (id 0 or none), and the tire sets of a
 * stored vehicle.
 */
public class VehicleSettings extends BaseActivity implements TireSetListener {
    public static final String VEHICLE_ID = "VEHICLE_ID";

    // The option lists, their spinners and the VehicleDetails keys of the chosen ids, in step.
    private static final String[] LISTS = {"manufacturers", "models", "vehicletypes",
            "fuelconfiguration", "transmission", "bcunit"};
    /**
     * Index i of the three arrays is the same field, so they must keep the same order and length.
     * For example, index 1 fills the model spinner from "models" and is sent as model_id.
     */
    private static final int[] SPINNERS = {R.id.vehicle_make, R.id.vehicle_model, R.id.vehicle_type,
            R.id.vehicle_fuelconfiguration, R.id.vehicle_transmission, R.id.vehicle_bcunit};
    private static final String[] KEYS = {"make_id", "model_id", "vehicletype_id",
            "fuelconfiguration_id", "transmission_id", "bcunit_id"};

    private int vehicleId;
    private VehicleDetails vehicle;
    private EditText nameField;
    private ProgressBar progress;
    private EditText tireName;
    private Spinner tireType;
    private EditText tireNote;
    private ListView tireList;
    private List tireSets = new ArrayList();
    // The listed tire set that was tapped; saving then updates it.
    private TireSet editedTireSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_settings);
        // A missing extra gives 0, which is the same as opening the screen for a new vehicle.
        vehicleId = getIntent().getIntExtra(VEHICLE_ID, 0);
        nameField = findViewById(R.id.vehicle_name);
        progress = findViewById(R.id.vehicle_progress);
        findViewById(R.id.vehicle_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveVehicle();
            }
        });
        // Only a stored vehicle, with an id above 0, gets the tire form. For a new vehicle the
        // tire views stay unset.
        if (vehicleId > 0)
            showTireSetForm();
        new VehicleOptionsTask(vehicleId, this).execute();
    }

    public void showVehicle(VehicleDetails vehicle) {
        // showOptions preselects from this vehicle, so it has an effect only when it arrives
        // before the options. saveVehicle compares its make id.
        this.vehicle = vehicle;
        nameField.setText(vehicle.getName());
    }

    public void showOptions(HashMap options, ApiException.ErrorType error) {
        // On an error no spinner is filled. An unfilled spinner has no selected item, so chosenId
        // gives 0 for it.
        if (error != null) {
            Dialogs.showApiError(this, error);
            return;
        }
        // With no vehicle loaded every wanted id is 0. Each spinner then stays at its first entry
        // unless one of its options has id 0.
        int[] selected = vehicle == null ? new int[SPINNERS.length] : new int[] {vehicle.getMakeId(),
                vehicle.getModelId(), vehicle.getVehicleTypeId(), vehicle.getFuelConfigurationId(),
                vehicle.getTransmissionId(), vehicle.getBcUnitId()};
        for (int i = 0; i < SPINNERS.length; i++) {
            Spinner spinner = findViewById(SPINNERS[i]);
            List list = (List) options.get(LISTS[i]);
            // Models come only for a known maker.
            if (list == null) {
                spinner.setVisibility(View.GONE);
                continue;
            }
            spinner.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // When several options share the id the last match is selected. When none matches the
            // spinner stays at position 0.
            for (int p = 0; p < list.size(); p++)
                if (((Option) list.get(p)).id.intValue() == selected[i])
                    spinner.setSelection(p);
        }
    }

    private int chosenId(int index) {
        Spinner spinner = findViewById(SPINNERS[index]);
        Option option = (Option) spinner.getSelectedItem();
        // A hidden spinner, or one with nothing selected, counts as 0. For example, the model
        // spinner hidden for lack of a models list sends model_id 0.
        return spinner.getVisibility() == View.VISIBLE && option != null ? option.id.intValue() : 0;
    }

    private void saveVehicle() {
        String name = nameField.getText().toString().trim();
        if (name.length() == 0) {
            Toast.makeText(this, R.string.vehicle_name_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", vehicleId);
            json.put("name", name);
            for (int i = 0; i < KEYS.length; i++)
                json.put(KEYS[i], chosenId(i));
            // The models listed belong to the loaded maker: another maker leaves the model open.
            if (vehicle != null && chosenId(0) != vehicle.getMakeId())
                json.put("model_id", 0);
        } catch (JSONException e) {
            // On a JSON error the save is dropped without a message, and no progress is shown.
            return;
        }
        // The bar stays visible until hideProgress or onVehicleSaved hides it.
        progress.setVisibility(View.VISIBLE);
        new VehicleSaveTask(this, new VehicleDetails(json)).execute();
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * VehicleSaveTask has stored the refreshed vehicles; the main screen reloads them on
     * VEHICLES_CHANGED.
     */
    public void onVehicleSaved(int vehicleId) {
        // The bar is hidden and the event sent before finish, so the main screen reloads as this
        // one closes.
        hideProgress();
        EventDispatcher.dispatch(EventDispatcher.Event.VEHICLES_CHANGED);
        finish();
    }

    /**
     * Both the type spinner and the list rows index these three labels by TireType ordinal.
     */
    private String[] tireTypeLabels() {
        return new String[] {getString(R.string.tire_type_summer), getString(R.string.tire_type_winter),
                getString(R.string.tire_type_allyear)};
    }

    private void showTireSetForm() {
        findViewById(R.id.tireset_form).setVisibility(View.VISIBLE);
        tireName = findViewById(R.id.tireset_name);
        tireNote = findViewById(R.id.tireset_note);
        tireType = findViewById(R.id.tireset_type);
        // Labels in TireSet.TireType order, so a position is the type's ordinal.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, tireTypeLabels());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tireType.setAdapter(adapter);
        tireList = findViewById(R.id.tireset_list);
        tireList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // position indexes tireSets directly, which holds because onTireSetsLoaded builds
                // the rows from tireSets in the same order.
                editedTireSet = (TireSet) tireSets.get(position);
                tireName.setText(editedTireSet.getName());
                tireType.setSelection(editedTireSet.getType().ordinal());
                tireNote.setText(editedTireSet.getNote());
            }
        });
        findViewById(R.id.tireset_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTireSet();
            }
        });
        // TireSetsLoadTask always saves before it fetches, so the first list is fetched here.
        new AsyncTask<Void, Void, List>() {
            @Override
            protected List doInBackground(Void... args) {
                // The list starts empty, so a failed fetch shows an empty list instead of null.
                List list = new ArrayList();
                try {
                    JSONArray json = new JSONArray(ApiClient.fetchTireSets(vehicleId));
                    for (int i = 0; i < json.length(); i++)
                        list.add(new TireSet(json.getJSONObject(i)));
                } catch (ApiException | JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            @Override
            protected void onPostExecute(List list) {
                // This runs on the UI thread, so onTireSetsLoaded can set the list adapter.
                onTireSetsLoaded(list);
            }
        }.execute();
    }

    private void saveTireSet() {
        // Without a tapped entry a fresh TireSet is sent, and TireSetsLoadTask chooses between
        // create and update by its id.
        TireSet tireSet = editedTireSet != null ? editedTireSet : new TireSet();
        tireSet.setName(tireName.getText().toString().trim());
        // The spinner position is taken as the ordinal. For example, position 1 picks
        // TireType.values()[1].
        tireSet.setType(TireSet.TireType.values()[tireType.getSelectedItemPosition()]);
        tireSet.setNote(tireNote.getText().toString().trim());
        // The edit target is dropped and the form cleared before the task starts, so the next save
        // makes a new tire set unless another row is tapped.
        editedTireSet = null;
        tireName.setText("");
        tireNote.setText("");
        tireType.setSelection(0);
        new TireSetsLoadTask(this, tireSet, vehicleId).execute();
    }

    @Override
    public void onTireSetsLoaded(List tireSets) {
        // The new list replaces the old one, so later taps index into the rows now shown.
        this.tireSets = tireSets;
        String[] labels = tireTypeLabels();
        List items = new ArrayList();
        for (Object o : tireSets) {
            TireSet tireSet = (TireSet) o;
            // Each row combines the name with the type label chosen by ordinal.
            items.add(getString(R.string.tireset_item, tireSet.getName(), labels[tireSet.getType().ordinal()]));
        }
        tireList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
    }
}
