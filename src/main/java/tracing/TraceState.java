// Stand-in for the SDK level androidx.tracing's TraceCompat reads before it calls android.os.Trace (StartupTask).
package tracing;

import android.os.Build;

public final class TraceState {
    private TraceState() {}

    public static final int version = Build.VERSION.SDK_INT;
}
