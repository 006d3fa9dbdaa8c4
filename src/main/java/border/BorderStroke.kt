// BorderStroke with its width as a Float of dp.
package border

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias BorderStroke = androidx.compose.foundation.BorderStroke

fun BorderStroke(width: Float, brush: Brush): BorderStroke = androidx.compose.foundation.BorderStroke(Dp(width), brush)
