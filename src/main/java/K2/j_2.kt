@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package K2

import androidx.compose.ui.unit.IntSize

// Stand-in for an R8-merged helper class: b is IntSize(width, height).
object j_2 {
    @JvmStatic
    fun b(width: Int, height: Int): IntSize = IntSize(width, height)
}
