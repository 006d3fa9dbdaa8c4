// AppButton's style, restart lambda and content (optional icon, then the label).
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import reflect.types.ComposeUtils
import runtime.composed
import theme.AppTypography

enum class ButtonStyle { Primary, Outline, Ghost, Link }

/**
 * Holds every AppButton argument so the button can be called again with the same values.
 */
class AppButtonRestarter(
    val text: String, val onClick: () -> Unit, val modifier: Modifier, val style: ButtonStyle?, val icon: Painter?,
    val iconTint: Color?, val enabled: Boolean, val interactionSource: Any?, val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The lowest bit is set in changed on each call; interactionSource is cast back, and a value
     * of another type throws ClassCastException.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.AppButton(
        text, onClick, modifier, style, icon, iconTint, enabled, interactionSource as interaction.InteractionSource?,
        composer, changed or 1, defaults
    )
}

class ButtonContent(val icon: Painter?, val tint: Color?, val text: String, val contentColor: Long, val changed: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composed(composer) {
        // Icon and label sit 8 dp apart and are centred vertically.
        Row(Modifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            // Without a tint, the icon takes contentColor, whose Long bits are read as the packed
            // ULong value of a Color.
            if (icon != null) Icon(icon, null, Modifier.size(18.dp), tint ?: Color(contentColor.toULong()))
            // The label is always drawn, after the icon when there is one.
            Text(text, style = AppTypography.label, modifier = Modifier)
        }
    }
}
