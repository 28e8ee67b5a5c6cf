/*
 * Sends one subscription purchase to the server on a background thread, using the SKU and purchase
 * token given at construction. The arguments passed to execute are ignored. The result is true
 * when the API call succeeds and false when it throws.
 */
package app.task;

import android.os.AsyncTask;

import app.sync.ApiClient;
import app.sync.ApiException;

/**
 * A AsyncTask that sends a subscription purchase to the web API.
 */
public class SubscriptionTask extends AsyncTask<String, Void, Boolean> {

    private String sku;
    private String purchaseToken;

    public SubscriptionTask(String sku, String purchaseToken) {
        super();
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        try {
            ApiClient.sendSubscription(this.sku, this.purchaseToken);
            return true;
        }
        catch (ApiException apie) {
            // The failure is only logged, and the caller sees it only as a false result.
            apie.printStackTrace();
            return false;
        }
    }
}
