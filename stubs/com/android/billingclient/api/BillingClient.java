// Stand-in for com.android.billingclient.api.BillingClient (Play Billing is an outside service). It answers unpaid: the
// product can be listed, but a purchase flow ends with USER_CANCELED and no purchase. Only a test may make it report a purchase,
// through setTestPurchase(productId). Listener calls are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static volatile String testPurchaseProductId;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: later purchase flows for productId report a purchase; null goes back to unpaid. */
    public static void setTestPurchase(String productId) {
        testPurchaseProductId = productId;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Sets ready and reports OK at once, unlike the real client, which binds the Play service
        // asynchronously. onBillingServiceDisconnected is never called here.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected"), new ArrayList<>()));
            return;
        }
        // Every requested id gets details here; Play leaves out products it does not know.
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * Opens no purchase screen and ignores the activity, unlike the real client.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
        }
        String paidProduct = testPurchaseProductId;
        boolean paid = false;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            paid |= item.productDetails.getProductId().equals(paidProduct);
        }
        if (paid) {
            List<Purchase> purchases = Collections.singletonList(
                    new Purchase(Purchase.PurchaseState.PURCHASED, Collections.singletonList(paidProduct)));
            main.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        } else {
            main.post(() -> purchasesListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }
}
