@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Row and Column measure policies for code in compiled form, which passes its Composer explicitly.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

private fun policyOf(composer: Composer, body: @Composable () -> MeasurePolicy): MeasurePolicy {
    var policy: MeasurePolicy? = null
    val remembered: @Composable () -> Unit = { policy = body() }
    @Suppress("UNCHECKED_CAST")
    (remembered as (Composer, Int) -> Unit)(composer, 0)
    return policy!!
}

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    policyOf(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    policyOf(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    policyOf(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
