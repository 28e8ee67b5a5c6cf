package com.android.billingclient.api;
// SKELETON (issue 8)
public class BillingResult {
    public int b() { return 0; }
    public String a() { return ""; }
}
