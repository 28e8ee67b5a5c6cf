package store;

import com.android.billingclient.api.BillingResult;

/**
 * A plain stand-in for the store's billing library, written for this project:
 * the answer to acknowledgePurchase.
 */
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
