/*
 * The main screen lists the stored vehicles as buttons, shows a text dashboard for the selected
 * one and opens the sign-in, vehicle edit and subscription screens. onCreate initializes the API
 * client, then either restores the saved selection or calls handleShortcutExtras, and registers
 * for data, vehicle and login events. onResume and most events call refresh. refresh reloads
 * SessionState from the database, rebuilds the vehicle buttons and launcher shortcuts, and redraws
 * the dashboard. Tapping a vehicle selects it and starts SyncTask for it.
 */
package de.selrotor.smapp_android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.expenses.CarModel;
import app.expenses.Reminder;
import app.expenses.TripExtra;
import app.expenses.Vehicle;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.files.Listener;
import app.session.SessionManager;
import app.shortcut.SessionState;
import app.shortcut.ShortcutActivity;
import app.shortcut.ShortcutBuilders;
import app.sync.ApiClient;
import app.task.SyncTask;
import app.util.Dialogs;
import de.selrotor.smapp_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the stored vehicles, the dashboard of the selected one and the ways to the
 * other screens.
 */
public class VehiclesActivity extends ShortcutActivity implements Listener, View.OnClickListener {

    // The key under which SessionState.saveState writes the vehicle id, only when one is selected.
    private static final String SAVED_VEHICLE = "VEHICLE";

    /**
     * Set by initialize and read by showDashboard: when it is false the dashboard stays empty.
     * Being static, it is shared by all instances.
     */
    private static boolean processDashboard;

    private LinearLayout vehicleList;
    private TextView dashboard;
    private Button editVehicle;

    /**
     * Prepares what every screen and shortcut needs before reading data.
     */
    public static void initialize(Context context, String packageName, boolean processDashboard) {
        ApiClient.init(context);
        VehiclesActivity.processDashboard = processDashboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);
        vehicleList = findViewById(R.id.vehicles_list);
        dashboard = findViewById(R.id.vehicles_dashboard);
        editVehicle = findViewById(R.id.vehicles_edit_vehicle);
        findViewById(R.id.vehicles_sign_in).setOnClickListener(this);
        findViewById(R.id.vehicles_new_vehicle).setOnClickListener(this);
        editVehicle.setOnClickListener(this);
        findViewById(R.id.vehicles_subscription).setOnClickListener(this);

        // This runs on every creation, so the dashboard flag follows the session setting read at
        // that moment.
        initialize(getApplicationContext(), getPackageName(),
                SessionManager.shouldProcessDashboard(getApplicationContext()));
        // The selection is restored only from a saved bundle that holds a vehicle id. A fresh
        // launch, or a bundle without one, goes to handleShortcutExtras instead.
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_VEHICLE))
            SessionState.restoreState(AppDatabase.getInstance(this), savedInstanceState);
        else
            handleShortcutExtras();

        // The three registrations are removed together in onDestroy, so events reach this activity
        // only while it exists.
        EventDispatcher.register(EventDispatcher.Event.DATA_CHANGED, this);
        EventDispatcher.register(EventDispatcher.Event.VEHICLES_CHANGED, this);
        EventDispatcher.register(EventDispatcher.Event.LOGIN_CHANGED, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made by SettingsActivity or VehicleSettings
        // after they finish.
        refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SessionState.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.unregisterAll(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventDispatcher.Event e) {
        // A DATA_CHANGED that arrives with an error left in ocrResult shows that error instead of
        // refreshing. Every other event just refreshes.
        if (e == EventDispatcher.Event.DATA_CHANGED && SessionState.ocrResult != null)
            Dialogs.showApiError(this, SessionState.ocrResult);
        else
            refresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any view not matched here is a vehicle button, whose tag holds its id. Edit sends the
        // selected vehicle's id, and that button is enabled only when showDashboard found one. New
        // sends 0.
        if (id == R.id.vehicles_sign_in)
            startActivity(new Intent(this, SettingsActivity.class));
        else if (id == R.id.vehicles_new_vehicle || id == R.id.vehicles_edit_vehicle)
            startActivity(new Intent(this, VehicleSettings.class).putExtra(VehicleSettings.VEHICLE_ID,
                    id == R.id.vehicles_new_vehicle ? 0 : SessionState.selectedVehicle.getId()));
        else if (id == R.id.vehicles_subscription)
            startActivity(new Intent(this, SubscriptionActivity.class));
        else
            select((Integer) v.getTag());
    }

    private void select(int vehicleId) {
        // The selection is set before the sync starts, so a refresh during the sync already shows
        // this vehicle.
        SessionState.selectedVehicle = AppDatabase.getInstance(this).getCarModel(vehicleId);
        // Cleared so that only an error of this sync is shown.
        SessionState.ocrResult = null;
        new SyncTask(vehicleId, this).execute();
    }

    // The sign is the name the user gave the vehicle.
    private String nameOf(CarModel vehicle) {
        // The same text labels both the button and the shortcut, so the two always read alike.
        return getString(R.string.vehicles_name, vehicle.getSign(), vehicle.getMake(), vehicle.getModel());
    }

    /**
     * Lists the stored vehicles, publishes their shortcuts and shows the dashboard.
     */
    private void refresh() {
        // fillMissingLists keeps non-empty lists, so these are cleared to read what other screens
        // and the sync stored.
        SessionState.vehicles = null;
        SessionState.tanks = null;
        // The loop below reads SessionState.vehicles, which was just cleared, so it depends on
        // this call filling it again.
        SessionState.initCredentials(AppDatabase.getInstance(this), this);
        // Old buttons are removed first, so each refresh rebuilds the list instead of appending to
        // it.
        vehicleList.removeAllViews();
        List shortcuts = new ArrayList();
        for (CarModel vehicle : (List<CarModel>) SessionState.vehicles) {
            Button button = new Button(this);
            button.setText(nameOf(vehicle));
            // The id in the tag is what onClick passes to select.
            button.setTag(vehicle.getId());
            button.setOnClickListener(this);
            vehicleList.addView(button);
            // Dynamic app shortcuts need API 25 (N_MR1). On older versions only the buttons are
            // built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                shortcuts.add(ShortcutBuilders.createShortcutBuilder(this, String.valueOf(vehicle.getId()))
                        .setShortLabel(nameOf(vehicle))
                        .setIntent(new Intent(this, VehiclesActivity.class)
                                .setAction(Intent.ACTION_VIEW)
                                .putExtra("SHORTCUT_VID", vehicle.getId()))
                        .build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
        showDashboard();
    }

    /**
     * Shows the selected vehicle's tanks, consumption entries and its due reminders.
     */
    private void showDashboard() {
        // Reloaded, so that its lists are current; null when it is no longer stored (e.g. after
        // another account signed in).
        CarModel vehicle = SessionState.selectedVehicle == null ? null
                : AppDatabase.getInstance(this).getCarModel(SessionState.selectedVehicle.getId());
        // The reloaded value, possibly null, replaces the selection, so a vehicle no longer stored
        // drops out. The edit button follows it.
        SessionState.selectedVehicle = vehicle;
        editVehicle.setEnabled(vehicle != null);
        // With dashboard processing off, or no vehicle selected, the old text is cleared instead
        // of being left from an earlier vehicle.
        if (!processDashboard || vehicle == null) {
            dashboard.setText("");
            return;
        }
        StringBuilder text = new StringBuilder(nameOf(vehicle));
        for (Vehicle tank : (List<Vehicle>) vehicle.getTanks())
            text.append('\n').append(getString(R.string.vehicles_dashboard_tank, tank.getName(),
                    tank.getConsumption(), tank.getConsumptionUnit(), tank.getTripSum(),
                    tank.getTripSumUnit(), tank.getCostSum(), tank.getCostUnit()));
        // The four lists all hold TripExtra entries and are printed in this order: tires, driving
        // styles, extras, fuel sorts.
        List[] lists = { vehicle.getTires(), vehicle.getDrivingStyles(), vehicle.getExtras(),
                vehicle.getFuelSorts() };
        for (List list : lists)
            for (TripExtra extra : (List<TripExtra>) list)
                text.append('\n').append(getString(R.string.vehicles_dashboard_extra, extra.getName(),
                        extra.getConsumption(), extra.getConsumptionUnit()));
        // The reminders may be unset. Only the due ones whose vehicle id matches the selected
        // vehicle are added.
        if (SessionState.reminders != null)
            for (Reminder reminder : (List<Reminder>) SessionState.reminders)
                if (reminder.isDue() && reminder.getVehicleId() == vehicle.getId())
                    text.append('\n').append(getString(R.string.vehicles_dashboard_reminder, reminder.getNote()));
        dashboard.setText(text);
    }
}
