/*
 * Drives VehicleSettings through editing, creating and tire sets against the test server, reading
 * back what the server and AppDatabase hold. open registers the counter for VEHICLES_CHANGED,
 * starts the activity with the VEHICLE_ID extra, and idles so the option lists have loaded. save
 * types a name, clicks save and idles. The @After method removes the counter after every test,
 * including failed ones.
 */
package de.selrotor.smapp_android.ui.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import app.expenses.CarModel;
import app.expenses.Option;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.files.Listener;
import app.sync.ApiClient;
import de.selrotor.smapp_android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StandInTest;

public class VehicleSettingsTest extends StandInTest {
    /**
     * Counts every event delivered to counter; only VEHICLES_CHANGED registrations are made, so it
     * counts vehicle changes.
     */
    private int changes;
    private final Listener counter = new Listener() {
        public void onEvent(EventDispatcher.Event e) { changes++; }
    };

    @After
    public void unregister() {
        EventDispatcher.unregisterAll(counter);
    }

    private VehicleSettings open(int id) {
        EventDispatcher.register(EventDispatcher.Event.VEHICLES_CHANGED, counter);
        Intent intent = new Intent(context, VehicleSettings.class).putExtra("VEHICLE_ID", id);
        VehicleSettings a = Robolectric.buildActivity(VehicleSettings.class, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the selected Option's name, or null when the spinner is hidden, so a hidden spinner
     * can be told apart from a selection.
     */
    private static String chosen(VehicleSettings a, int spinner) {
        Spinner s = a.findViewById(spinner);
        return s.getVisibility() == View.VISIBLE ? ((Option) s.getSelectedItem()).name : null;
    }

    private static void save(VehicleSettings a, String name) {
        ((EditText) a.findViewById(R.id.vehicle_name)).setText(name);
        a.findViewById(R.id.vehicle_save).performClick();
        idle();
    }

    /**
     * Lists each stored vehicle as "id:sign", so a test can look for one entry by id and name.
     */
    private List<String> stored() {
        List<String> signs = new ArrayList<String>();
        for (Object o : AppDatabase.getInstance(context).getVehicles())
            signs.add(((CarModel) o).getId() + ":" + ((CarModel) o).getSign());
        return signs;
    }

    @Test
    public void editsVehicleWithPreselectedOptions() throws Exception {
        signIn();
        VehicleSettings a = open(11);
        assertEquals("Golf", ((EditText) a.findViewById(R.id.vehicle_name)).getText().toString());
        assertEquals("Volkswagen", chosen(a, R.id.vehicle_make));
        assertEquals("Golf", chosen(a, R.id.vehicle_model));
        assertEquals("Car", chosen(a, R.id.vehicle_type));
        assertEquals("Bi-fuel (petrol/LPG)", chosen(a, R.id.vehicle_fuelconfiguration));
        assertEquals("Manual", chosen(a, R.id.vehicle_transmission));
        // The options come preselected from the loaded vehicle 11.
        assertEquals("l/100km", chosen(a, R.id.vehicle_bcunit));

        save(a, "Family Golf");
        JSONObject saved = new JSONObject(ApiClient.fetchVehicle(11));
        assertEquals("Family Golf", saved.getString("name"));
        // The preselected model and fuel configuration are sent along with the new name.
        assertEquals(101, saved.getInt("model_id"));
        assertEquals(3, saved.getInt("fuelconfiguration_id"));
        assertTrue(stored().contains("11:Family Golf"));
        // One save dispatches VEHICLES_CHANGED exactly once.
        assertEquals(1, changes);
        assertTrue(a.isFinishing());

        // Another maker than the loaded one: the old maker's model is not sent along.
        a = open(12);
        ((Spinner) a.findViewById(R.id.vehicle_make)).setSelection(0);
        save(a, "Astra");
        saved = new JSONObject(ApiClient.fetchVehicle(12));
        assertEquals(1, saved.getInt("make_id"));
        assertEquals(0, saved.getInt("model_id"));
    }

    @Test
    public void createsVehicleAndRefusesEmptyName() throws Exception {
        signIn();
        // Id 0 opens the form for a new vehicle, with no model spinner and no tire-set form.
        VehicleSettings a = open(0);
        assertNull(chosen(a, R.id.vehicle_model));
        assertEquals(View.GONE, a.findViewById(R.id.tireset_form).getVisibility());

        // A name of only spaces counts as missing. It shows a toast and no dialog, the progress
        // view stays hidden, the server still holds two vehicles, and no change event fires.
        save(a, "  ");
        assertEquals(a.getString(R.string.vehicle_name_missing), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, a.findViewById(R.id.vehicle_progress).getVisibility());
        assertEquals(2, new JSONArray(ApiClient.fetchVehicles()).length());
        assertEquals(0, changes);

        ((Spinner) a.findViewById(R.id.vehicle_make)).setSelection(2);
        save(a, "Octavia");
        JSONArray vehicles = new JSONArray(ApiClient.fetchVehicles());
        JSONObject created = vehicles.getJSONObject(2);
        assertEquals("Octavia", created.getString("sign"));
        assertEquals("Skoda", created.getString("make"));
        assertTrue(stored().contains(created.getInt("id") + ":Octavia"));
        assertEquals(1, changes);
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsServerErrors() throws Exception {
        signIn();
        // A vehicle the server does not know: options fail (generic message), the save shows
        // the server's detail.
        VehicleSettings a = open(999);
        // Loading options for id 999 fails with the generic server message; dismissing the dialog
        // lets the save go ahead.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.error_server), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        save(a, "Ghost");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Vehicle not found.", shadowOf(dialog).getMessage().toString());
        // After the failed save, the progress view is hidden again and the screen stays open, with
        // no change event.
        assertEquals(View.GONE, a.findViewById(R.id.vehicle_progress).getVisibility());
        assertFalse(a.isFinishing());
        assertEquals(0, changes);

        server.stop();
        // With the server stopped, the load shows the not-reachable message instead of the generic
        // one.
        a = open(11);
        assertEquals(a.getString(R.string.error_server_not_reachable),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void addsAndUpdatesTireSets() throws Exception {
        signIn();
        VehicleSettings a = open(11);
        ListView list = a.findViewById(R.id.tireset_list);
        // Vehicle 11 starts with one tire set, shown as its name followed by its type in
        // parentheses.
        assertEquals(1, list.getCount());
        assertEquals("Winter set (Winter)", list.getItemAtPosition(0));

        EditText name = a.findViewById(R.id.tireset_name);
        Spinner type = a.findViewById(R.id.tireset_type);
        EditText note = a.findViewById(R.id.tireset_note);
        name.setText("Alloys");
        note.setText("17 inch");
        // The type spinner is left untouched, so the new set gets the default type, Summer.
        a.findViewById(R.id.tireset_save).performClick();
        idle();
        assertEquals(2, list.getCount());
        assertEquals("Alloys (Summer)", list.getItemAtPosition(1));

        // Clicking row 1 loads that set into the form; saving then updates it rather than adding a
        // new one, so the count stays 2.
        list.performItemClick(null, 1, 0);
        assertEquals("Alloys", name.getText().toString());
        assertEquals("17 inch", note.getText().toString());
        name.setText("Alloys all-year");
        type.setSelection(2);
        a.findViewById(R.id.tireset_save).performClick();
        idle();
        assertEquals(2, list.getCount());
        assertEquals("Alloys all-year (All-year)", list.getItemAtPosition(1));
        // The server keeps the edited type as allyeartires and leaves the note unchanged.
        JSONObject stored = new JSONArray(ApiClient.fetchTireSets(11)).getJSONObject(1);
        assertEquals("allyeartires", stored.getString("type"));
        assertEquals("17 inch", stored.getString("note"));
    }
}
