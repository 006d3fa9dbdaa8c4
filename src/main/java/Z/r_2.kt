package Z

import androidx.compose.ui.graphics.Color

// Stand-in for ui-graphics' R8-merged Color helpers: b is copy(alpha) on a packed color.
object r_2 {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
