/*
 * Base activity that applies the session theme before the framework creates the activity, and
 * records a start time in a static field shared by every subclass.
 */
package app.shortcut;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.session.ActivityTheme;

public abstract class BaseActivity extends AppCompatActivity {

    protected static long startTimeMillis;

    public void recordStartTime() {
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that anything inflated there uses it.
        ActivityTheme.apply(this);
        super.onCreate(savedInstanceState);
    }

}
