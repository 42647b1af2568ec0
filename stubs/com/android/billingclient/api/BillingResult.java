/*
 * Stand-in for the Play Billing library (no store can be reached here); see README.md.
 * It answers unpaid: a purchase flow ends as cancelled and no purchase is listed, unless a test
 * has called BillingClient.grantPurchaseForTest for that product.
 */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
