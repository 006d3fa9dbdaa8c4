// Stand-in for Play Billing's shaded immutable list: i is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    public static final List<Object> i = Collections.emptyList();
}
