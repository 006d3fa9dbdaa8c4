// Stand-in for Play Billing's internal logging and bundle helper: log lines (g verbose, h and i
// warnings), the request extras every service call carries (b), and the response code (a) and debug
// message (f) of a service answer.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class w_2 {
    private w_2() {
    }

    public static void g(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void b(Bundle bundle, String version, String sessionId, long timeoutMillis) {
        bundle.putString("playBillingLibraryVersion", version);
        bundle.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
        if (sessionId != null) {
            bundle.putString("playBillingLibrarySessionId", sessionId);
        }
        bundle.putLong("billingClientTransactionTimeoutMillis", timeoutMillis);
    }

    /** The answer's response code; 6 (error) when it holds none that can be read. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            h(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            g(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        h(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String f(String tag, Bundle bundle) {
        if (bundle == null) {
            h(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
