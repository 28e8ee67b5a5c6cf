/*
 * Drives SettingsActivity's sign-in form and its check of stored credentials against the test
 * server. open builds the activity and idles so that work started on create has finished. submit
 * fills in user and password, clicks sign-in and idles; status reads the result line. The tests
 * check SessionState.credentials, what CredentialsStore.load returns, the LOGIN_CHANGED and
 * VEHICLES_CHANGED events, and whether the screen finishes.
 */
package de.selrotor.smapp_android.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.files.AppDatabase;
import app.files.EventDispatcher;
import app.files.EventDispatcher.Event;
import app.files.Listener;
import app.shortcut.SessionState;
import de.selrotor.smapp_android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.StandInTest;

public class SettingsActivityTest extends StandInTest {

    private static SettingsActivity open() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return a;
    }

    private static String status(SettingsActivity a) {
        return ((TextView) a.findViewById(R.id.settings_status)).getText().toString();
    }

    private static void submit(SettingsActivity a, String user, String password) {
        ((EditText) a.findViewById(R.id.settings_user)).setText(user);
        ((EditText) a.findViewById(R.id.settings_password)).setText(password);
        a.findViewById(R.id.settings_sign_in).performClick();
        idle();
    }

    @Test
    public void signInKeepsCredentialsAndStoresTheAccountsVehicles() {
        final List<Event> events = new ArrayList<Event>();
        Listener listener = new Listener() {
            public void onEvent(Event e) { events.add(e); }
        };
        EventDispatcher.register(Event.LOGIN_CHANGED, listener);
        EventDispatcher.register(Event.VEHICLES_CHANGED, listener);
        SettingsActivity a = open();
        try {
            submit(a, USER, PASSWORD);
        } finally {
            // unregisterAll in finally drops both registrations, so a failing submit leaves no
            // listener in the static dispatcher for later tests.
            EventDispatcher.unregisterAll(listener);
        }
        assertEquals(USER, SessionState.credentials.getLoginName());
        // The kept token equals the session's token, so sign-in both sets the session and saves
        // the credentials to storage.
        assertEquals(SessionState.credentials.getAuthToken(), CredentialsStore.load(context).getAuthToken());
        // LOGIN_CHANGED is dispatched before VEHICLES_CHANGED.
        assertEquals(Arrays.asList(Event.LOGIN_CHANGED, Event.VEHICLES_CHANGED), events);
        List<String> names = new ArrayList<String>();
        for (CarModel v : (List<CarModel>) AppDatabase.getInstance(context).getVehicles())
            names.add(v.getMake() + " " + v.getModel());
        // Vehicles are stored in the server's order; make and model are joined by a space for
        // comparison.
        assertEquals(Arrays.asList("Volkswagen Golf", "Opel Astra"), names);
        assertEquals(names.size(), SessionState.vehicles.size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordFailsAndEmptyFieldIsRefused() {
        SettingsActivity a = open();
        submit(a, USER, "wrong");
        assertEquals(a.getString(R.string.settings_sign_in_failed), status(a));
        // A failed sign-in leaves both the session and storage without credentials, and the screen
        // stays open for another try.
        assertNull(SessionState.credentials);
        assertNull(CredentialsStore.load(context));
        assertFalse(a.isFinishing());
        // Refused before any call: a call would end in the failure message above.
        submit(a, USER, "");
        assertEquals(a.getString(R.string.settings_fields_required), status(a));
    }

    @Test
    public void storedCredentialsAreCheckedWhenOpened() throws Exception {
        // signIn returns the kept credentials. Marking them invalid and clearing the session makes
        // open() read them from storage and check them.
        CredentialsStore kept = signIn();
        kept.setValid(false);
        kept.save(context);
        SessionState.credentials = null;
        SettingsActivity a = open();
        assertEquals(a.getString(R.string.settings_credentials_valid, kept.getUsername()), status(a));
        // A successful check writes the valid state back to storage.
        assertTrue(CredentialsStore.load(context).isValid());

        // A token the server refuses turns the status to invalid and marks the stored credentials
        // invalid.
        new CredentialsStore(kept.getUsername(), "revoked", true, USER, false).save(context);
        SessionState.credentials = null;
        a = open();
        assertEquals(a.getString(R.string.settings_credentials_invalid, kept.getUsername()), status(a));
        assertFalse(CredentialsStore.load(context).isValid());
    }
}
