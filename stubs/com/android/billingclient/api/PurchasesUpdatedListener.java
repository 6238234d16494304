// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing is an outside service).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when nothing was bought. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
