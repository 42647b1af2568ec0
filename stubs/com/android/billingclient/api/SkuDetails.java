/*
 * Stand-in for the Play Billing library (no store can be reached here); see README.md.
 * It answers unpaid: a purchase flow ends as cancelled and no purchase is listed, unless a test
 * has called BillingClient.grantPurchaseForTest for that product.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku;
    }

    /**
     * Always empty here. The real library gives a formatted price.
     */
    public String getPrice() {
        return "";
    }
}
