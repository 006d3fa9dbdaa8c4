// The settings list's row (icon, label, value text, trailing slot; highlighted while focused) and the Mbps format.
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.Formatting
import ui.compose.AppTextStyles
import ui.compose.appColors

/**
 * Delegates all formatting to Formatting.formatMbps.
 */
fun formatMbps(mbps: Double): String = Formatting.formatMbps(mbps)

@Composable
fun SettingsRow(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    value: String?,
    icon: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    // Remembered so focus survives recomposition. The same source goes to clickable, which feeds
    // it the focus events read below.
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val colors = appColors()
    // Modifier order matters. Clip precedes background, so the highlight has rounded corners.
    // Padding comes last, so the click target and highlight cover the padded area. The null
    // indication means the focus background is the only feedback.
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (focused) colors.accent.copy(alpha = 0.2f) else Color.Transparent)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        icon()
        // Weight 1 gives the text column the space left after the icon and trailing slot, pushing
        // trailing to the row's end.
        Column(Modifier.weight(1f)) {
            Text(label, color = colors.primaryText, style = AppTextStyles.label)
            // A null value leaves only the label, so the row is one line shorter.
            if (value != null) Text(value, color = colors.secondaryText, style = AppTextStyles.caption)
        }
        trailing()
    }
}
