// Stand-in for Play Billing's connection-details log record: retries, attempts, whether setup
// succeeded (t) and the setup duration (s).
package com.google.android.gms.internal.play_billing;

public class H1_2 {
    boolean retried;
    int attempts;
    boolean succeeded;
    long durationMillis;

    public static G1_2 p() {
        return new G1_2(new H1_2());
    }

    public static void t(H1_2 record) {
        record.succeeded = true;
    }

    public static void s(H1_2 record, long durationMillis) {
        record.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return "retried=" + retried + " attempts=" + attempts + " succeeded=" + succeeded + " duration=" + durationMillis;
    }
}
