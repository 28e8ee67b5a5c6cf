import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.selrotor.smapp_android.R;
import de.selrotor.smapp_android.ui.activities.VehiclesActivity;
import de.selrotor.smapp_android.ui.activities.VehiclesActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.StandInTest;

/**
 * The README's start command: the launcher screen against the API stand-in, printing what it
 * shows. Its name ends not in Test, so the normal test run leaves it out.
 */
public class AppStart extends StandInTest {

    @Test
    public void start() throws Exception {
        signIn();
        VehiclesActivityTest.storeVehicles(context);
        VehiclesActivity activity = Robolectric.buildActivity(VehiclesActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.vehicles_list)).getChildAt(0).performClick();
        idle();
        System.out.println("---- the screen shows ----");
        print(activity.getWindow().getDecorView());
        System.out.println("--------------------------");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
