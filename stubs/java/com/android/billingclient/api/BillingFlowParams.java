package com.android.billingclient.api;

/**
 * A plain stand-in for the store's billing library, written for this project: the product a
 * purchase flow is started for.
 */
public class BillingFlowParams {
    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder a() { return new Builder(); }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails details) {
            this.skuDetails = details;
            return this;
        }

        public BillingFlowParams a() { return new BillingFlowParams(skuDetails); }
    }
}
