// Stand-in for foundation-layout's internal RowScopeInstance as the compiled code uses it: a() is Modifier.weight(1f).
package w;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class O_2 {
    private O_2() {}

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
