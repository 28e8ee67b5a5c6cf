/*
 * Signs in, stores vehicles and runs VehiclesActivity once, after which one dynamic shortcut
 * exists per vehicle. Relaunching with the last shortcut's intent selects that vehicle in
 * SessionState, and an intent whose "SHORTCUT_VID" extra is 9999 makes setup throw
 * IllegalArgumentException.
 */
package app.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import app.expenses.CarModel;
import de.selrotor.smapp_android.ui.activities.VehiclesActivity;
import de.selrotor.smapp_android.ui.activities.VehiclesActivityTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.StandInTest;

public class ShortcutActivityTest extends StandInTest {

    @Test
    public void publishedShortcutSelectsItsVehicleAndUnknownIdThrows() throws Exception {
        signIn();
        List<CarModel> vehicles = VehiclesActivityTest.storeVehicles(context);
        Robolectric.buildActivity(VehiclesActivity.class).setup().destroy();
        List<ShortcutInfo> shortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(vehicles.size(), shortcuts.size());
        int last = vehicles.size() - 1;
        // The last shortcut is taken so the selected vehicle differs from the first one in the
        // list.
        final Intent intent = shortcuts.get(last).getIntent();
        Robolectric.buildActivity(VehiclesActivity.class, intent).setup().destroy();
        assertEquals(vehicles.get(last).getId(), SessionState.selectedVehicle.getId());

        // Overwriting the extra keeps the rest of the shortcut's intent as it was.
        intent.putExtra("SHORTCUT_VID", 9999);
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(VehiclesActivity.class, intent).setup());
    }
}
