package app.session;

import android.app.Activity;
import android.preference.PreferenceManager;

import de.selrotor.smapp_android.R;

/**
 * Sets the app's theme that the settings choose on an activity.
 */
public abstract class ActivityTheme {

    public static final String THEME = "THEME";
    public static final String DARK = "dark";

    public static void apply(Activity activity) {
        String theme = PreferenceManager.getDefaultSharedPreferences(activity).getString(THEME, "");
        activity.setTheme(DARK.equals(theme) ? R.style.AppTheme_Dark : R.style.AppTheme);
    }
}
