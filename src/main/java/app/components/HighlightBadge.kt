// A plan card's badge: short text on a filled rounded pill.
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun HighlightBadge(text: String, modifier: Modifier?, container: Color, content: Color) {
    // A null modifier falls back to the empty Modifier. The background is drawn before the
    // padding, so the pill also covers the padded area, and RoundedCornerShape(50) means 50
    // percent corners, which makes both ends fully round.
    Text(
        text, (modifier ?: Modifier).background(container, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = content, style = MaterialTheme.typography.labelSmall,
    )
}
