package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A plain stand-in for the store's billing library, written for this project: a purchase.
 * b() is its state (1 purchased), c() its token, e() its SKUs, f() whether it is acknowledged.
 * Only a test makes one, for BillingClient.addTestPurchase.
 */
public class Purchase {
    private final int state;
    private final String token;
    private final ArrayList<String> skus;
    private boolean acknowledged;

    public Purchase(int state, String token, boolean acknowledged, String... skus) {
        this.state = state;
        this.token = token;
        this.acknowledged = acknowledged;
        this.skus = new ArrayList<>(Arrays.asList(skus));
    }

    public int b() { return state; }

    public String c() { return token; }

    public ArrayList<String> e() { return skus; }

    public boolean f() { return acknowledged; }

    void acknowledge() { acknowledged = true; }
}
