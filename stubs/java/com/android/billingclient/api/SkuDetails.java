package com.android.billingclient.api;

/**
 * A plain stand-in for the store's billing library, written for this project: a product the
 * store offers; b() is its SKU.
 */
public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String b() { return sku; }
}
