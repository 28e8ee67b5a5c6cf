package de.selrotor.smapp_android.ui.activities;

import app.expenses.VehicleDetails;
import app.shortcut.BaseActivity;
import app.sync.ApiException;
import app.views.FillupListener;

import java.util.HashMap;
import java.util.List;

// SKELETON: to be written (issue 7)
public class VehicleSettings extends BaseActivity implements FillupListener {
    public void showVehicle(VehicleDetails vehicle) { }
    public void showOptions(HashMap options, ApiException.ErrorType error) { }
    public void hideProgress() { }
    public void onVehicleSaved(int vehicleId) { }
    @Override
    public void onFillupsLoaded(List fillups) { }
}
