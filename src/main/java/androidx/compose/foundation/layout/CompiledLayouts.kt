/*
 * Wraps the Row, Column and Box measure-policy functions so that a caller holding a Composer gets
 * the policy back through composeValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Row and Column measure policies for code in compiled form, which passes its Composer explicitly.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import compose.composeValue

/**
 * Each wrapper calls the same-named overload that has no composer parameter and returns the policy
 * composeValue yields from that block; the arrangement and alignment arguments pass through
 * unchanged.
 */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composeValue(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    composeValue(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
