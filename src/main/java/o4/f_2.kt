package o4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import Y.d
import Y.e
import androidx.compose.ui.geometry.Size

// Stand-in for an R8-merged helper class: i is Rect(offset, size) with the offset in its packed form.
object f_2 {
    @JvmStatic
    fun i(offset: Long, size: Size): Rect = Rect(Offset(Offset.d(offset), Offset.e(offset)), size)
}
