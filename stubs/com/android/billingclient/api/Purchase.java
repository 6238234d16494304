// Stand-in for com.android.billingclient.api.Purchase (Play Billing is an outside service); only the billing stand-in makes
// one, and only after a test called BillingClient.setTestPurchase.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final int purchaseState;
    private final List<String> products;

    Purchase(int purchaseState, List<String> products) {
        this.purchaseState = purchaseState;
        this.products = products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
