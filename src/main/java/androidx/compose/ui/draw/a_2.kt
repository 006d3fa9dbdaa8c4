package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// Stand-in for an R8-merged draw helper class: d is Modifier.paint sized to the painter's intrinsics.
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, painter: Painter, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?): Modifier =
        modifier.paint(painter, true, alignment, contentScale, alpha, colorFilter)
}
