package z

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Stand-in for a node that knows its layout coordinates (z0, null until placed).
class g_2 {
    @JvmField var coordinates: LayoutCoordinates? = null

    fun z0(): LayoutCoordinates? = coordinates
}

/** M: the coordinates' size. */
fun LayoutCoordinates.M(): IntSize = size
