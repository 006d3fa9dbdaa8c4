package K2

import androidx.compose.ui.unit.IntSize

// Stand-in for an R8-merged helper class, as far as app/helpers/ComposeUtils uses it: b is IntSize(width, height).
object j_2 {
    @JvmStatic
    fun b(width: Int, height: Int): IntSize = IntSize(width, height)
}
