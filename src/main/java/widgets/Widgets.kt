// The app's focusable surface button, Image for compiled-form code, and TextOverflow comparison.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lambdas.ComposableLambda
import runtime.composed
import theme.AppColors

object Widgets {
    /** Surface button: container and content colours follow focus and press; mask bit i = parameter i at default. */
    fun button(
        onClick: Any?, modifier: Modifier, shape: Shape?, containerColor: Long, focusedContainerColor: Long,
        pressedContainerColor: Long, contentColor: Long, focusedContentColor: Long, elevation: Any, border: BorderStroke?,
        enabled: Boolean, interactionSource: Any?, tag: Any?, content: ComposableLambda, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) {
        // given(i) is true when bit i of defaults is clear, meaning the caller supplied parameter
        // i. For example, defaults = 8 sets bit 3, so containerColor falls back to
        // palette.surface.
        fun given(i: Int) = defaults and (1 shl i) == 0
        // Colours arrive as Longs holding Color's packed value; toULong rebuilds the Color.
        // Defaults are passed the same way, which is why resolved colours are turned back with
        // value.toLong().
        fun color(i: Int, value: Long, default: Long) = Color((if (given(i)) value else default).toULong())
        val source = remember { MutableInteractionSource() }
        val focused by source.collectIsFocusedAsState()
        val pressed by source.collectIsPressedAsState()
        // One palette read serves every fallback below.
        val palette = AppColors.current()
        val container = color(3, containerColor, palette.surface)
        val content0 = color(6, contentColor, palette.textPrimary)
        // Pressed takes precedence over focused. An unsupplied focused colour keeps the resolved
        // container or content colour. Elevation is 0 dp unless supplied, and a supplied value
        // must be a Dp or a Float of dp, else the cast throws ClassCastException. The shape is
        // rounded 8 dp when it is defaulted or null, and a border is drawn only when supplied.
        @Suppress("UNCHECKED_CAST")
        Surface(
            onClick = { (onClick as () -> Any?).invoke() }, modifier = modifier,
            enabled = if (given(10)) enabled else true,
            shape = if (given(2) && shape != null) shape else RoundedCornerShape(8.dp),
            color = when { pressed -> color(5, pressedContainerColor, palette.surfacePressed); focused -> color(4, focusedContainerColor, container.value.toLong()); else -> container },
            contentColor = if (focused) color(7, focusedContentColor, content0.value.toLong()) else content0,
            shadowElevation = if (!given(8)) 0.dp else if (elevation is Dp) elevation else Dp(elevation as Float),
            border = if (given(9)) border else null, interactionSource = source,
        ) {
            // Centres the caller's content, invoking it with the box scope, the current composer
            // and change mask 0.
            Box(contentAlignment = Alignment.Center) { content(this, currentComposer, 0) }
        }
    }

    /**
     * Forwards each argument in order to foundation's Image, masks included.
     */
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /**
     * Compares two TextOverflow values held as their Int codes by plain equality.
     */
    fun overflowMatches(overflow: Int, other: Int): Boolean = overflow == other
}
