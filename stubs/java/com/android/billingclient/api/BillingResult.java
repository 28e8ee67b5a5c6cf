package com.android.billingclient.api;

/**
 * A plain stand-in for the store's billing library, written for this project: the answer of a
 * billing call. b() is the response code (0 OK, 1 user cancelled, 7 already owned, 8 not owned),
 * a() the debug message.
 */
public class BillingResult {
    private final int code;
    private final String message;

    public BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() { return code; }

    public String a() { return message; }
}
