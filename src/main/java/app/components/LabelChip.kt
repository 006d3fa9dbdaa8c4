/*
 * Composables for a row's label slot: LabelChip draws text, with an optional icon before it, on a
 * rounded background, and SlotContent fills an empty slot with a bare Spacer. Both run their body
 * through composeIn with the caller's Composer, and neither reads changed or kind.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.peach.ui.theme.PeachTypography
import compose.composeIn

/** A small label on a row ("Fast"), in compiled form: its text (and icon) in [content] on [background] (packed colours). */
object LabelChip {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(text: String, icon: ImageVector?, background: Long, content: Long, composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Row(
            Modifier.background(Color(background.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
        ) {
            // With a null icon, only the text is drawn.
            if (icon != null) Icon(icon, null, tint = Color(content.toULong()))
            Text(text, style = PeachTypography.caption, color = Color(content.toULong()))
        }
    }
}

/** A row's label slot left empty. */
object SlotContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(kind: Int, composer: Composer) = composeIn(composer) { androidx.compose.foundation.layout.Spacer(Modifier) }
}
