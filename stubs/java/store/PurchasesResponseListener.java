package store;
import com.android.billingclient.api.*;
import java.util.List;
// SKELETON (issue 8)
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
