package com.android.billingclient.api;
import android.app.Activity;
import android.content.Context;
import store.*;
// SKELETON (issue 8)
public class BillingClient {
    public static Builder newBuilder(Context context) { return new Builder(); }
    public static class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) { return this; }
        public Builder b() { return this; }
        public BillingClient a() { return new BillingClient(); }
    }
    public void startConnection(BillingStateListener listener) { }
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) { }
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) { }
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return new BillingResult(); }
    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener) { }
}
