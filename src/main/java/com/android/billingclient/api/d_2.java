// Stand-in for Play Billing's internal client (BillingClientImpl) with the state app/billing2's copies of
// its service calls read and write: the lock a, connection state b (0 disconnected, 1 connecting,
// 2 connected, 3 closed), library version c, session id d, context g, logger h, service i, the
// supported-feature flags k and m..w, the highest in-app API level l, the request timeout A.
package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

import app.lambdas.ResultHolder;

import com.google.android.gms.internal.play_billing.E1_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.o1_2;

public class d_2 {
    public final Object a = new Object();
    public int b;
    public final String c;
    public final String d;
    public final Context g;
    public final Logger h = new Logger();
    public c_2 i;
    public boolean k;
    public int l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public final long A;

    public d_2(Context context, String version, String sessionId, long timeoutMillis) {
        this.g = context;
        this.c = version;
        this.d = sessionId;
        this.A = timeoutMillis;
    }

    /** Whether the client is connected to the service. */
    public boolean u() {
        synchronized (a) {
            return b == 2 && i != null;
        }
    }

    public void r(int state) {
        synchronized (a) {
            b = state;
        }
    }

    /** The probe's last response code: 0 leaves the client connected, any other code disconnected. */
    public static void j(d_2 client, int responseCode) {
        client.r(responseCode == 0 ? 2 : 0);
    }

    /** Logs a call that failed before reaching the service. */
    public void y(int call, h_2 result, o1_2 reason) {
        Log.w("BillingClient", "call " + call + " failed: " + reason + " (" + result.a + ") " + result.b);
    }

    public void q(int attempt, h_2 result, o1_2 reason) {
        Log.w("BillingClient", "setup attempt " + attempt + " failed: " + reason + " (" + result.a + ") " + result.b);
    }

    /** Logs a failed owned-purchases fetch and gives its outcome, which carries no purchases. */
    public ResultHolder x(h_2 result, o1_2 reason, String message, Throwable throwable) {
        Log.w("BillingClient", message + ": " + reason, throwable);
        return new ResultHolder(17, result, null, false);
    }

    public void p(m1_2 record) {
        Log.v("BillingClient", "connection record: " + record);
    }

    /** Receives the API-call records. */
    public static final class Logger {
        public void w(E1_2 record) {
            Log.v("BillingClient", "api record: " + record);
        }
    }
}
