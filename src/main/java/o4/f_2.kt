package o4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

// Stand-in for an R8-merged helper class: i is Rect(offset, size) with the offset in its packed form.
object f_2 {
    @JvmStatic
    fun i(offset: Long, size: Size): Rect = Rect(Y.c_2(offset), size)
}
