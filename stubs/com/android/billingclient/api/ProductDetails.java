// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing is an outside service). The stand-in has no price
// list: every product shows the same placeholder price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails offer = new OneTimePurchaseOfferDetails();

    ProductDetails(String productId, String productType) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            // The same fixed price for every product; Play gives each its own.
            return "4.99";
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
