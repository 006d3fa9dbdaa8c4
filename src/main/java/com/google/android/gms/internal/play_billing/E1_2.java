// Stand-in for Play Billing's API-call log record: the call's status (q) and duration (r).
package com.google.android.gms.internal.play_billing;

public class E1_2 {
    p1_2 status;
    long durationMillis;

    public static y0_2 p() {
        return new y0_2(new E1_2());
    }

    public static void q(E1_2 record, p1_2 status) {
        record.status = status;
    }

    public static void r(E1_2 record, long durationMillis) {
        record.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return status + " duration=" + durationMillis;
    }
}
