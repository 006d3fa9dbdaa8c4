// Stand-in for foundation-layout's R8-merged Box pieces: Box(modifier) and the remembered box measure policy.
package w;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static forwarders, so Java callers reach Box and its measure policy with an explicit Composer.
 */
public final class Boxes {
    private Boxes() {}

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The trailing 0 is the change mask, so Compose compares the arguments itself.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
