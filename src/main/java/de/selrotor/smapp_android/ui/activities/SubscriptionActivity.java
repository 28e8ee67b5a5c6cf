/*
 * Offers the store's subscription products as buttons. onCreate builds an empty vertical layout
 * and asks BillingManager for the subscription SKUs. The loaded details arrive in
 * onSkuDetailsLoaded, which adds one button per entry. Each button starts the purchase flow for
 * its own SkuDetails.
 */
package de.selrotor.smapp_android.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.shortcut.BaseActivity;

import billing.BillingManager;

import com.android.billingclient.api.SkuDetails;

import de.selrotor.smapp_android.R;

import java.util.List;

/**
 * Offers the subscriptions of the store; BillingManager finishes the screen after a purchase.
 */
public class SubscriptionActivity extends BaseActivity {
    private BillingManager billingManager;
    private LinearLayout skuButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.subscription_title);
        // The layout is built in code, so the buttons added later are its only content.
        skuButtons = new LinearLayout(this);
        skuButtons.setOrientation(LinearLayout.VERTICAL);
        setContentView(skuButtons);

        billingManager = new BillingManager(this);
        billingManager.querySubscriptionSkus(this);
    }

    /**
     * Shows one button per SKU, which starts the store's purchase flow for it.
     */
    public void onSkuDetailsLoaded(List<SkuDetails> skuDetails) {
        // Each call appends buttons to those already shown, and an empty list leaves the screen
        // with no buttons.
        for (final SkuDetails details : skuDetails) {
            Button button = new Button(this);
            button.setText(label(details.b()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // details is final, so each listener keeps the entry of its own button.
                    billingManager.launchSubscriptionFlow(SubscriptionActivity.this, details);
                }
            });
            skuButtons.addView(button);
        }
    }

    private String label(String sku) {
        // The monthly and yearly SKUs get their string-resource labels. Any other value is shown
        // unchanged as the button text.
        if (sku.equals(BillingManager.getMonthlySku()))
            return getString(R.string.subscription_monthly);
        if (sku.equals(BillingManager.getYearlySku()))
            return getString(R.string.subscription_yearly);
        return sku;
    }
}
