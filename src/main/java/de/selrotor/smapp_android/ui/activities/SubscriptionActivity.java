package de.selrotor.smapp_android.ui.activities;

import app.shortcut.BaseActivity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

// SKELETON: to be written (issue 8)
public class SubscriptionActivity extends BaseActivity {
    public void onSkuDetailsLoaded(List<SkuDetails> skuDetails) { }
}
