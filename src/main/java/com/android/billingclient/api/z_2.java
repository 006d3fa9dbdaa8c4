// Stand-in for Play Billing's internal exception-detail helper: the text logged with a failed service call.
package com.android.billingclient.api;

public final class z_2 {
    private z_2() {
    }

    public static String a(Exception exception) {
        return exception.getClass().getSimpleName() + ": " + exception.getMessage();
    }
}
