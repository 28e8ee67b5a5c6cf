package store;
import com.android.billingclient.api.*;
import java.util.List;
// SKELETON (issue 8)
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
