// Stand-in for Compose ui-geometry's Size getters on the packed value, used by PeachHelper.resizeBounds.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object SizeMath {
    fun width(size: Long): Float = unpackFloat1(size)

    fun height(size: Long): Float = unpackFloat2(size)
}
