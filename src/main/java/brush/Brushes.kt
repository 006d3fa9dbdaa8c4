// Brush.radialGradient with its centre as a packed Offset.
package brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import offset.Offsets

object Brushes {
    fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, Offset(Offsets.x(center), Offsets.y(center)), radius)
}
