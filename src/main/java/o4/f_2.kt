package o4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import compose.composeIn
import androidx.compose.ui.geometry.Rect
import Y.d
import Y.e
import androidx.compose.ui.geometry.Size

// Stand-in for an R8-merged helper class: i is Rect(offset, size) with the offset in its packed form, c the
// painter Image in compiled form (mask bits 8, 16, 32 default alignment, content scale and alpha).
object f_2 {
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Image(painter, contentDescription, modifier, if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale, if (defaults and 32 != 0) 1f else alpha, colorFilter)
    }

    @JvmStatic
    fun i(offset: Long, size: Size): Rect = Rect(Offset(Offset.d(offset), Offset.e(offset)), size)
}
