/*
 * Draws a clickable and long-clickable row whose look follows the focus and press state collected
 * from the given interaction source. Each composition picks one shape, container and content
 * colour, scale, border and glow from the per-state holders. It then stacks them as modifiers in
 * this order: scale, shadow, clip, background, border, click handling and inner padding. The
 * content lambda runs inside the row with the chosen content colour provided as LocalContentColor.
 */
package E1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import compose.composeIn

// Stand-in for tv-material's Button (not in this build): a row whose shape, colors, scale, border and glow
// follow its focused / pressed / disabled state, clickable and long-clickable.
object Buttons {
    /**
     * content must be a (RowScope, Composer, Int) -> Unit lambda, or the cast fails when the row
     * composes.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun Button(
        onClick: () -> Unit, modifier: Modifier, onLongClick: (() -> Unit)?, enabled: Boolean, tonalElevation: Float,
        shapes: ButtonShape, colors: ButtonColors, scale: ButtonScale, borders: ButtonBorder, glow: ButtonGlow, interactionSource: MutableInteractionSource,
        content: Any, composer: Composer, changed: Int, changed1: Int
    ) {
        composeIn(composer) {
            val focused by interactionSource.collectIsFocusedAsState()
            val pressed by interactionSource.collectIsPressedAsState()
            // Disabled wins over pressed, and pressed wins over focused, so a focused disabled
            // button uses focusedDisabled and never focused; a null shape falls back to
            // RectangleShape.
            val shape = (if (!enabled) (if (focused) shapes.focusedDisabled else shapes.disabled)
                else if (pressed) shapes.pressed else if (focused) shapes.focused else shapes.shape) ?: RectangleShape
            // Colours are packed longs read as Color's raw value, and they follow the same
            // precedence but have no focused-disabled case.
            val container = if (!enabled) colors.disabledContainer else if (pressed) colors.pressedContainer
                else if (focused) colors.focusedContainer else colors.container
            val contentColor = if (!enabled) colors.disabledContent else if (pressed) colors.pressedContent
                else if (focused) colors.focusedContent else colors.content
            // The scale is applied to both axes through graphicsLayer, so a focused scale of 1.1
            // draws the button ten percent larger without changing its layout size.
            val size = if (!enabled) (if (focused) scale.focusedDisabled else scale.disabled)
                else if (pressed) scale.pressed else if (focused) scale.focused else scale.scale
            val border = if (!enabled) (if (focused) borders.focusedDisabled else borders.disabled)
                else if (pressed) borders.pressed else if (focused) borders.focused else borders.border
            // The border uses its own shape, which may differ from the clip shape chosen above.
            val outline = border.shape ?: RectangleShape
            // Glow has no disabled entries, so a disabled but pressed button still shows the
            // pressed glow.
            val shine = if (pressed) glow.pressed else if (focused) glow.focused else glow.glow
            // Padding by the border inset comes last, so the content sits inside the stroke, while
            // the shadow is drawn before the clip and stays outside it.
            Row(
                modifier.graphicsLayer { scaleX = size; scaleY = size }
                    .shadow(Dp(shine.elevation), shape, ambientColor = Color(shine.color.toULong()), spotColor = Color(shine.color.toULong()))
                    .clip(shape).background(Color(container.toULong()), shape)
                    .border(border.border, outline)
                    .combinedClickable(interactionSource, null, enabled, onLongClick = onLongClick, onClick = onClick)
                    .padding(Dp(border.inset)),
                Arrangement.Center, Alignment.CenterVertically
            ) {
                // The content colour is provided only inside the row, so nested text and icons
                // pick it up by default.
                CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                    (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
                }
            }
        }
    }
}
