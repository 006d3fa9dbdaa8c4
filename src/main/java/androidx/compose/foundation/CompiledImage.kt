// Compose's Image for code in compiled form, which passes its Composer, the changed flags and the
// mask of parameters left at default explicitly.
package androidx.compose.foundation

import compose.composeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Each optional argument is used only when its bit in default is clear; a null modifier, alignment
 * or contentScale also falls back to Modifier, Alignment.Center or ContentScale.Fit.
 */
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) {
    // For default = 36 (bits 2 and 5), given(2) and given(5) are false, so modifier and alpha take
    // their defaults while alignment, contentScale and colorFilter keep the passed values.
    fun given(index: Int) = default and (1 shl index) == 0
    composeIn(composer) {
        Image(
            painter, contentDescription,
            if (given(2) && modifier != null) modifier else Modifier,
            if (given(3) && alignment != null) alignment else Alignment.Center,
            if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
            if (given(5)) alpha else DefaultAlpha,
            if (given(6)) colorFilter else null,
        )
    }
}

/**
 * This bitmap overload takes no mask: modifier and contentScale always pass through, and
 * alignment, alpha and colorFilter keep Image's own defaults.
 */
fun Image(
    bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale,
    composer: Composer, changed: Int, default: Int,
) {
    composeIn(composer) { Image(bitmap, contentDescription, modifier, contentScale = contentScale) }
}
