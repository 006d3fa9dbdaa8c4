// Stand-in for Compose ui-geometry's Offset getters on the packed value, used by PeachHelper.scaleAroundOffset.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OffsetMath {
    fun x(offset: Long): Float = unpackFloat1(offset)

    fun y(offset: Long): Float = unpackFloat2(offset)
}
