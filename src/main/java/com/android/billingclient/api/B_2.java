// Stand-in for Play Billing's internal table of fixed BillingResults, the ones app/billing2's copies
// of the library's service calls report.
package com.android.billingclient.api;

public final class B_2 {
    private B_2() {
    }

    public static final h_2 b = new h_2(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final h_2 e = new h_2(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final h_2 h = new h_2(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
    public static final h_2 i = new h_2(BillingClient.BillingResponseCode.OK, "");
    public static final h_2 j = new h_2(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
}
