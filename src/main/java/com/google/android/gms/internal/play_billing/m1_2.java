// Stand-in for Play Billing's connection log record: its type (p) and connection details (u).
package com.google.android.gms.internal.play_billing;

public class m1_2 {
    int type;
    H1_2 details;

    public static y0_2 q() {
        return new y0_2(new m1_2());
    }

    public static void p(m1_2 record, int type) {
        record.type = type;
    }

    public static void u(m1_2 record, H1_2 details) {
        record.details = details;
    }

    @Override
    public String toString() {
        return "type=" + type + " " + details;
    }
}
