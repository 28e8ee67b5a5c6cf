package store;

import com.android.billingclient.api.BillingResult;

/**
 * A plain stand-in for the store's billing library, written for this project:
 * the state of the connection to the store.
 */
public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
