// Rounded and circle shapes.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Shapes {
    /**
     * A Dp is used as is; anything else must be a Float taken as dp (8f gives 8.dp), or the cast
     * throws.
     */
    fun rounded(radius: Any): Shape = RoundedCornerShape(if (radius is Dp) radius else Dp(radius as Float))
    val circle: Shape = CircleShape
}
