/*
 * Aliases Density and converts dp to pixels through it.
 */
package I0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = Density

// dp to px
fun b_2.O(dp: Float): Float = Dp(dp).toPx()
