package com.android.billingclient.api;
// SKELETON (issue 8)
public class BillingFlowParams {
    public static Builder a() { return new Builder(); }
    public static class Builder {
        public Builder setSkuDetails(SkuDetails details) { return this; }
        public BillingFlowParams a() { return new BillingFlowParams(); }
    }
}
