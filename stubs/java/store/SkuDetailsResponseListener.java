package store;
import com.android.billingclient.api.*;
import java.util.List;
// SKELETON (issue 8)
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
