// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing is an outside service).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
