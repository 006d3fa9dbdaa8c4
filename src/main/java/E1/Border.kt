package E1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Stand-in for tv-material's Border (that library is not in this build): a stroke drawn at an inset in a shape; None is the empty border.
class Border(@JvmField val border: BorderStroke, @JvmField val inset: Float, @JvmField val shape: Shape?) {
    companion object {
        @JvmField val None = Border(BorderStroke(Dp(0f), Color.Transparent), 0f, RoundedCornerShape(0))
    }
}
