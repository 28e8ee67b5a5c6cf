package com.android.billingclient.api;

import java.util.List;

/**
 * A plain stand-in for the store's billing library, written for this project: the SKUs and the
 * product type ("subs" or "inapp") of a SKU details query.
 */
public class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder c() { return new Builder(); }

    public static class Builder {
        private List<String> skus;
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams a() { return new SkuDetailsParams(skus, type); }
    }
}
