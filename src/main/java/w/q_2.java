// Stand-in for foundation-layout's internal ColumnScopeInstance as the compiled code uses it: a() is Modifier.weight(1f).
package w;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class q_2 {
    private q_2() {}

    /** The column scope itself, as the compiled column content receives it (ScreenContentLambda mode 3). */
    public static final q_2 INSTANCE = new q_2();

    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
