package store;
import com.android.billingclient.api.*;
import java.util.List;
// SKELETON (issue 8)
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
