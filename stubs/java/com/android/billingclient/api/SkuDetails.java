package com.android.billingclient.api;
// SKELETON (issue 8)
public class SkuDetails {
    public String b() { return ""; }
}
