// Stand-in for the builder of Play Billing's connection-details log record (H1_2): d sets whether an
// earlier attempt was made, e the number of earlier attempts.
package com.google.android.gms.internal.play_billing;

public class G1_2 extends y0_2 {
    public G1_2(H1_2 record) {
        super(record);
    }

    public void d(boolean retried) {
        ((H1_2) f).retried = retried;
    }

    public void e(int attempts) {
        ((H1_2) f).attempts = attempts;
    }
}
