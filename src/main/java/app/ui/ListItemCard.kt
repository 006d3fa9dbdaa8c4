// The server list's city row card in the compiled form app/nav/ServerItemContent calls (title, subtitle, leading content, mark).
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.peach.ui.components.PeachListItem
import app.peach.ui.theme.peachTheme
import compose.composeIn

/** The colours, selection and the remaining styling arguments are the card's defaults here. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ListItemCard(
    title: String, onClick: () -> Unit, modifier: Modifier, subtitle: String, leading: Any, icon: ImageVector?,
    color1: Long, color2: Long, color3: Long, color4: Long, selected: Boolean, style: Any?, elevation: Float, extra: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) {
    PeachListItem(title, onClick, modifier, subtitle, {
        Row {
            (leading as (Composer, Int) -> Unit)(currentComposer, 0)
            if (icon != null) Icon(icon, null, tint = peachTheme.accent)
        }
    }, null)
}
