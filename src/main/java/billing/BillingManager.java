/*
 * Connects an Activity to the Play billing client and handles buying and checking three products:
 * one remove-ads item and two subscriptions. The constructor builds the client with this object as
 * its purchase listener and starts the connection. Success sets `connected` and triggers
 * `checkRemoveAdsPurchase`. The three launch and query methods return silently until `connected`
 * is true. Purchase results come back through `onPurchasesUpdated`. There, the remove-ads product
 * refreshes the session, and a subscription closes the screen stored by `launchSubscriptionFlow`
 * and starts a `SubscriptionTask`. Any purchase whose `f()` is false is then acknowledged.
 */
package billing;

import store.AcknowledgeListener;
import store.AcknowledgeParams;
import store.BillingStateListener;
import store.PurchasesResponseListener;
import store.PurchasesUpdatedListener;
import store.SkuDetailsResponseListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.task.SubscriptionTask;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import de.selrotor.smapp_android.R;
import de.selrotor.smapp_android.ui.activities.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * `checkSubscription` reports this value, false by default, when the query result has no
     * matching subscription or its code is not 0.
     */
    public static boolean hasSubscription;

    private Activity activity;
    private BillingClient billingClient;
    /**
     * Set true only in the setup callback when the result code is 0; `checkSubscription` and
     * `checkRemoveAdsPurchase` run without looking at it.
     */
    private boolean connected;
    /**
     * Stored by `launchSubscriptionFlow` so that `onPurchasesUpdated` can close that screen once a
     * subscription purchase arrives; null before the first launch.
     */
    private SubscriptionActivity subscriptionActivity;

    public BillingManager(Activity activity) {
        this.activity = activity;

        this.connected = false;
        // Passing `this` as listener is what routes every purchase result to `onPurchasesUpdated`.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).b().a();

        this.billingClient.startConnection(new BillingStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Only a code of 0 marks the client usable and triggers the remove-ads lookup;
                // code 3 gets a short toast and every other code gets an error dialog, both
                // showing `a()`'s text.
                if (billingResult.b() == 0) {
                    connected = true;
                    checkRemoveAdsPurchase();
                } else if (billingResult.b() == 3) {
                   Toast.makeText(BillingManager.this.activity, billingResult.a(), Toast.LENGTH_SHORT).show();
                } else {
                    showErrorDialog(BillingManager.this.activity.getString(R.string.error_dialog_title_generic), billingResult.a());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The same literal is repeated in `onPurchasesUpdated` and `checkSubscription`, so changing
     * the product id here means changing it there too.
     */
    public static String getMonthlySku() {
        return "sm_android_attachments_100_monthly";
    }

    public static String getYearlySku() {
        return "sm_android_attachments_100_yearly";
    }

    /**
     * Returns without showing anything while the activity is finishing, so no dialog is attached
     * to a window that is going away.
     */
    private void showErrorDialog(String title, String message) {
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.drawable.ic_error);
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        // Codes 0 and 7 are processed alike; any other code shows the error dialog with `a()`'s
        // text.
        if (billingResult.b() == 0 || billingResult.b() == 7) {
            for (Purchase purchase : list) {
                // Only purchases whose `b()` is 1 are handled; all others are skipped silently.
                if (purchase.b() == 1) {
                    // The checks use `contains` on `e()` and are independent, so one purchase can
                    // match more than one branch.
                    if (purchase.e().contains("sm_android_remove_ads")) {
                        SessionManager.refresh(this.activity.getApplicationContext());
                    }

                    if (purchase.e().contains("sm_android_attachments_100_monthly") ||
                            purchase.e().contains("sm_android_attachments_100_yearly")) {
                        // The subscription screen is finished before the task starts; it stays
                        // null if no flow was launched from this manager.
                        if (this.subscriptionActivity != null) {
                            this.subscriptionActivity.finish();
                        }

                        // If `e()` contains the monthly id, the monthly id is passed; otherwise
                        // the yearly id is. A purchase listing both ids is therefore treated as
                        // monthly. The second argument, `c()`, is the same value used as the
                        // purchase token below.
                        new SubscriptionTask(
                                purchase.e().contains("sm_android_attachments_100_monthly") ? "sm_android_attachments_100_monthly" : "sm_android_attachments_100_yearly",
                                purchase.c()
                        ).execute();
                    }

                    // When `f()` is false, an acknowledge request is sent with `c()` as token; its
                    // response is ignored.
                    if (!purchase.f()) {
                        AcknowledgeParams acknowledgeParams = AcknowledgeParams.newBuilder().setPurchaseToken(purchase.c()).build();
                        this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            }
                        });
                    }
                }
            }
        } else {
            showErrorDialog(this.activity.getString(R.string.error_dialog_title_generic), billingResult.a());
        }
    }

    public interface SubscriptionCallback {
        void onSubscriptionChecked(boolean isSubscribed);
    }

    /**
     * The callback fires once per query. It gets true on the first purchase with `b()` 1 and a
     * subscription id; in every other case, including a non-zero result code, it gets
     * `hasSubscription`.
     */
    public void checkSubscription(SubscriptionCallback callback) {
        this.billingClient.queryPurchasesAsync("subs", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
                if (billingResult.b() == 0) {
                    for (Purchase purchase : list) {
                        if (purchase.b() == 1) {
                            if (purchase.e().contains("sm_android_attachments_100_monthly") ||
                                    purchase.e().contains("sm_android_attachments_100_yearly")) {
                                callback.onSubscriptionChecked(true);
                                return; // Exit early if subscription found
                            }
                        }
                    }
                }
                // No active subscription found
                callback.onSubscriptionChecked(hasSubscription);
            }
        });
    }

    /**
     * Does nothing before the connection succeeds. The outcome of the flow is delivered later to
     * `onPurchasesUpdated`, and the value of `b()` on the launch result is discarded.
     */
    public void launchSubscriptionFlow(SubscriptionActivity subscription, SkuDetails skuDetails) {
        if (!this.connected) {
            return;
        }

        this.subscriptionActivity = subscription;

        BillingFlowParams billingFlowParams = BillingFlowParams.a()
                .setSkuDetails(skuDetails)
                .a();

        this.billingClient.launchBillingFlow(this.activity, billingFlowParams).b();
    }

    /**
     * Requests details for both subscription ids as type "subs". `onSkuDetailsLoaded` is called
     * only for code 0 with a non-empty list, so on failure the screen hears nothing.
     */
    public void querySubscriptionSkus(SubscriptionActivity subscription) {
        if (!this.connected) {
            return;
        }

        List<String> skuList = new ArrayList<>();
        skuList.add(getMonthlySku());
        skuList.add(getYearlySku());

        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.c();
        skuDetailsParams.setSkusList(skuList).setType("subs");

        this.billingClient.querySkuDetailsAsync(skuDetailsParams.a(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0 && skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        subscription.onSkuDetailsLoaded(skuDetailsList);
                    }
                }
            }
        });
    }

    /**
     * Two steps: first the details for the single in-app id are fetched, and then a billing flow
     * is launched for each returned entry whose `b()` equals that id.
     */
    public void launchRemoveAdsFlow() {
        if (!this.connected) {
            return;
        }

        List<String> skuList = new ArrayList<>();
        skuList.add("sm_android_remove_ads");

        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.c();
        skuDetailsParams.setSkusList(skuList).setType("inapp");
        this.billingClient.querySkuDetailsAsync(skuDetailsParams.a(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0 && skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            if (skuDetails.b().equals("sm_android_remove_ads")) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.a()
                                        .setSkuDetails(skuDetails)
                                        .a();

                                BillingManager.this.billingClient.launchBillingFlow(BillingManager.this.activity, billingFlowParams).b();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Refreshes the session once for each purchase with `b()` 1 that contains the remove-ads id.
     * Nothing is signalled when none is found or when the code is not 0.
     */
    public void checkRemoveAdsPurchase() {
        this.billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
                if (billingResult.b() == 0) {
                    for (Purchase purchase : list) {
                        if (purchase.e().contains("sm_android_remove_ads") && purchase.b() == 1) {
                            SessionManager.refresh(BillingManager.this.activity.getApplicationContext());
                        }
                    }
                }
            }
        });
    }

}
