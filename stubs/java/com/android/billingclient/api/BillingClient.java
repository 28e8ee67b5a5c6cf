package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import store.AcknowledgeListener;
import store.AcknowledgeParams;
import store.BillingStateListener;
import store.PurchasesResponseListener;
import store.PurchasesUpdatedListener;
import store.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the store's billing library, written for this project. It answers as the
 * store does for an app nobody has paid for: the connection is set up, there are no purchases,
 * SKU details come back for the SKUs asked, and a purchase flow ends without a purchase. Only a
 * test's own call, addTestPurchase, adds a purchase.
 * The purchases belong to the application, so each Robolectric test (a new application) starts
 * with none. Setup and queries answer at once on the calling thread, so a client is connected as
 * soon as startConnection returns.
 */
public class BillingClient {
    /** The application that the purchases and connected clients below belong to. */
    private static Context application;
    private static final Map<String, List<Purchase>> purchases = new HashMap<>();
    private static final List<BillingClient> connected = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Forgets the purchases and clients of an earlier application. */
    private static void use(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            application = app;
            purchases.clear();
            connected.clear();
        }
    }

    private static List<Purchase> purchasesOf(String type) {
        if (!purchases.containsKey(type))
            purchases.put(type, new ArrayList<Purchase>());
        return purchases.get(type);
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Allows pending purchases; the stand-in has none. */
        public Builder b() { return this; }

        public BillingClient a() { return new BillingClient(context, listener); }
    }

    public void startConnection(BillingStateListener listener) {
        use(context);
        connected.add(this);
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        use(context);
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList<>(purchasesOf(type)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus)
            details.add(new SkuDetails(sku));
        listener.onSkuDetailsResponse(new BillingResult(0, ""), details);
    }

    /**
     * The flow starts (OK) and, once the main looper runs, ends without a purchase: the user
     * leaves the store's purchase screen, which the store reports as 1 (user cancelled).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String sku = params.skuDetails.b();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(new BillingResult(1, "The purchase of " + sku
                        + " was cancelled."), new ArrayList<Purchase>());
            }
        });
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener) {
        use(context);
        for (List<Purchase> list : purchases.values()) {
            for (Purchase purchase : list) {
                if (purchase.c().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    listener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
                    return;
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(8, "The item is not owned."));
    }

    /**
     * For tests only: records a purchase of the given type ("subs" or "inapp") for the context's
     * application, as if its buyer had paid, and reports it (OK) to the connected clients.
     */
    public static void addTestPurchase(Context context, String type, Purchase purchase) {
        use(context);
        purchasesOf(type).add(purchase);
        List<Purchase> list = new ArrayList<>();
        list.add(purchase);
        for (BillingClient client : new ArrayList<>(connected))
            client.listener.onPurchasesUpdated(new BillingResult(0, ""), list);
    }
}
