// Stand-in for Play Billing's log-record builder: f is the record being built, c() readies it for a
// change, a() gives the record.
package com.google.android.gms.internal.play_billing;

public class y0_2 {
    public final Object f;

    public y0_2(Object record) {
        this.f = record;
    }

    public void c() {
    }

    public Object a() {
        return f;
    }
}
