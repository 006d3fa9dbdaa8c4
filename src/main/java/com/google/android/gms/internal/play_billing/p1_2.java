// Stand-in for Play Billing's API-call status log record: the response code (p) and success (t).
package com.google.android.gms.internal.play_billing;

public class p1_2 {
    int responseCode;
    boolean succeeded;

    public static y0_2 q() {
        return new y0_2(new p1_2());
    }

    public static void p(p1_2 record, int responseCode) {
        record.responseCode = responseCode;
    }

    public static void t(p1_2 record) {
        record.succeeded = true;
    }

    @Override
    public String toString() {
        return "code=" + responseCode + " succeeded=" + succeeded;
    }
}
