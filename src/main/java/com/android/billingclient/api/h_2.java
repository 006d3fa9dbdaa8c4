// Stand-in for Play Billing's internal BillingResult (response code a, debug message b) and its
// builder, as app/billing2's copies of the library's service calls build and read it.
package com.android.billingclient.api;

public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public static Builder a() {
        return new Builder();
    }

    /** The public BillingResult with the same code and message. */
    public BillingResult toBillingResult() {
        return BillingResult.newBuilder().setResponseCode(a).setDebugMessage(b).build();
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public int getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public String getDebugMessage() {
            return debugMessage;
        }

        public void setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
        }

        public h_2 build() {
            return new h_2(responseCode, debugMessage);
        }
    }
}
