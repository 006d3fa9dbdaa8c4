package K2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** d0: an IntSize as a Size. */
fun j_2.d0(size: IntSize): Size = size.toSize()
