// Stand-in for Play Billing's internal service connection: the client e, the number of earlier
// connection attempts d, and the app's BillingClientStateListener that the setup result goes to.
package com.android.billingclient.api;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.play_billing.o1_2;

public class u {
    public int d;
    public final d_2 e;
    private final BillingClientStateListener listener;
    private final long startedAt = SystemClock.elapsedRealtime();

    public u(d_2 client, BillingClientStateListener listener) {
        this.e = client;
        this.listener = listener;
    }

    /** Milliseconds since this connection attempt started, or null when none is timed. */
    public Long a(boolean connecting) {
        return connecting ? SystemClock.elapsedRealtime() - startedAt : null;
    }

    public void b(h_2 result, o1_2 reason, String detail, boolean connecting) {
        Log.w("BillingClient", "setup failed: " + reason + " (" + result.a + ") " + (detail == null ? "" : detail));
    }

    /** Hands the setup result to the app's listener. */
    public void c(h_2 result) {
        listener.onBillingSetupFinished(result.toBillingResult());
    }
}
