// The settings screen's title, its "Press OK" hint line and a protocol option row (radio, label, badge).
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.compose.AppTextStyles
import ui.compose.appColors

/**
 * The screen title in the theme's primary text colour and title style.
 */
@Composable
fun ScreenTitle(text: String, modifier: Modifier) = Text(text, modifier, color = appColors().primaryText, style = AppTextStyles.title)

/**
 * The hint always sits 6 dp below the element before it, in the accent colour.
 */
@Composable
fun ActionHint(text: String) = Text(text, Modifier.padding(top = 6.dp), color = appColors().accent, style = AppTextStyles.label)

/**
 * The whole row is the click target. It shows focus with a tinted background instead of a ripple,
 * and the badge only when one is given.
 */
@Composable
fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier, badge: String?) {
    // The interaction source is remembered so the same one feeds both clickable and the focus
    // state across recompositions.
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val colors = appColors()
    // The row is clipped before the background is drawn, so the focus tint gets rounded corners.
    Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (focused) colors.accent.copy(alpha = 0.2f) else Color.Transparent)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With onClick null the radio button takes no clicks itself. The row's clickable handles
        // them, so a tap anywhere selects the option.
        RadioButton(selected, onClick = null)
        Text(label, color = colors.primaryText, style = AppTextStyles.body)
        // A null badge hides the pill, but an empty string still draws an empty one.
        if (badge != null) {
            Text(
                badge,
                Modifier.clip(RoundedCornerShape(4.dp)).background(colors.accent).padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                style = AppTextStyles.caption,
            )
        }
    }
}
