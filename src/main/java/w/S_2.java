// Stand-in for foundation-layout's R8-merged Spacer entry point, as far as app/helpers/ComposeUtils uses it.
package w;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class S_2 {
    private S_2() {}

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
