/*
 * Exercises BillingManager through SubscriptionActivity and the test BillingClient. One test runs
 * a subscription flow that first ends without a purchase and then receives one; the other runs a
 * remove-ads in-app purchase. Purchases are injected with BillingClient.addTestPurchase rather
 * than through a click. The tests check the screen, the purchase's f() flag, the server's
 * subscription list, the REMOVED_AD event and the ADS_REMOVED preference.
 */
package billing;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.files.EventDispatcher;
import app.files.Listener;
import app.session.SessionManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import de.selrotor.smapp_android.R;
import de.selrotor.smapp_android.ui.activities.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.StandInTest;

public class BillingManagerTest extends StandInTest {

    private static SubscriptionActivity open() {
        return Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
    }

    @Test
    public void flowEndsUnpaidThenTestPurchaseFinishesScreenAndIsSent() throws Exception {
        signIn();
        SubscriptionActivity activity = open();
        // The content view's first child holds one clickable row per SKU, with monthly before
        // yearly.
        ViewGroup skus = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, skus.getChildCount());
        assertEquals(activity.getString(R.string.subscription_monthly), ((TextView) skus.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.subscription_yearly), ((TextView) skus.getChildAt(1)).getText().toString());

        // The store's flow ends without a purchase (user cancelled): an error dialog, nothing sent.
        skus.getChildAt(1).performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(server.getSubscriptions(USER).isEmpty());

        Purchase purchase = new Purchase(1, "token-1", false, BillingManager.getYearlySku());
        BillingClient.addTestPurchase(context, "subs", purchase);
        // There is no second click: the injected yearly purchase alone finishes the screen and
        // sends the yearly SKU to the server for USER.
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(purchase.f());
        assertEquals(Arrays.asList(BillingManager.getYearlySku()), server.getSubscriptions(USER));
    }

    @Test
    public void removeAdsPurchaseDispatchesRemovedAd() {
        final List events = new ArrayList();
        Listener listener = new Listener() {
            public void onEvent(EventDispatcher.Event e) { events.add(e); }
        };
        EventDispatcher.register(EventDispatcher.Event.REMOVED_AD, listener);
        try {
            // There is no signIn here, so the remove-ads path runs without an account. Opening the
            // screen dispatches nothing while no purchase exists.
            open();
            assertEquals(0, events.size());
            Purchase purchase = new Purchase(1, "token-2", false, "sm_android_remove_ads");
            BillingClient.addTestPurchase(context, "inapp", purchase);
            // The event is counted right after addTestPurchase, with no idle(), so REMOVED_AD is
            // dispatched within that call.
            assertEquals(1, events.size());
            assertTrue(purchase.f());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SessionManager.ADS_REMOVED, false));
            // a later start finds it through the purchase query
            open();
            assertEquals(2, events.size());
        } finally {
            EventDispatcher.unregister(EventDispatcher.Event.REMOVED_AD, listener);
        }
    }
}
