/*
 * Gives callers outside the usual call shape access to foundation layout pieces. These are
 * arrangements, remembered Box, Column and Row measure policies, the shared column scope, an equal
 * row weight and a Spacer. Each member forwards to the library with no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Foundation layout pieces for compiled-form code: arrangements, Box/Column/Row measure policies, scopes, weight, Spacer.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import runtime.composed

object Arrangements {
    /**
     * Accepts either a Dp or a bare Float read as dp, so 8f gives 8.dp. Any other type throws
     * ClassCastException at the cast.
     */
    fun spacedBy(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(if (space is Dp) space else Dp(space as Float))
    val start: Arrangement.Horizontal = Arrangement.Start
    val top: Arrangement.Vertical = Arrangement.Top
}

object BoxLayout {
    /**
     * The policy is remembered in the composer's slots, keyed on alignment and propagate.
     * Propagate decides whether the Box's minimum constraints are passed to its children.
     */
    fun measurePolicy(alignment: Alignment, propagate: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagate, composer)
}

object ColumnLayout {
    /**
     * The column policy is also remembered per arrangement and alignment, so it must be called at
     * the same place in every composition.
     */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

object RowLayout {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
}

object ColumnScopeImpl {
    val instance: androidx.compose.foundation.layout.ColumnScope = ColumnScopeInstance
}

object RowWeights {
    /**
     * weight(1f) with fill on makes a child share the Row's leftover width equally with other
     * weight-1 siblings. It only takes effect inside a Row.
     */
    fun fill(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }
}

object Spacers {
    /**
     * Emits a Spacer in the given composer, and the modifier alone decides its size.
     */
    fun spacer(composer: Composer, modifier: Modifier) = composed(composer) { Spacer(modifier) }
}
