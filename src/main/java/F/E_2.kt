/*
 * Turns a flat call with packed colours and a defaults bit mask into material3's indeterminate
 * CircularProgressIndicator.
 */
package F

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import compose.composeIn

// Stand-in for material3's R8-merged progress indicators: a is CircularProgressIndicator
// (defaults bit 4 strokeWidth, bit 0x10 strokeCap).
object E_2 {
    /**
     * Bit 4 of defaults picks the library stroke width over strokeWidth, and bit 0x10 picks the
     * library stroke cap over Butt; for example, defaults 0x14 uses both library values.
     */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            CircularProgressIndicator(
                modifier, Color(color.toULong()),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                Color(trackColor.toULong()),
                if (defaults and 0x10 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt
            )
        }
    }
}
