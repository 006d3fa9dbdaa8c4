// The speed test's card pieces in compiled form, as the "Test details" card (ScreenContentLambda mode 3)
// calls them: a section title, a label/value row and a footnote.
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compose.composeIn
import theme.AppTypography
import theme.ThemeColors

object CardComponents {
    @JvmStatic
    fun SectionTitle(text: String, modifier: Modifier?, color: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Text(text, (modifier ?: Modifier).padding(bottom = 6.dp), ThemeColors.current().onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }

    /** A row with [label] on the left and [value] on the right, in [color] (0 = the default text colour). */
    @JvmStatic
    fun InfoRow(label: String, value: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        InfoRow(label, value, modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), composer, changed, defaults)

    @JvmStatic
    fun InfoRow(label: String, value: String, modifier: Modifier?, color: Color, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            val colors = ThemeColors.current()
            Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 2.dp)) {
                Text(label, Modifier.weight(1f), colors.onSurfaceVariant, style = AppTypography.body)
                Text(value, Modifier.weight(1.4f), if (color == Color.Unspecified) colors.onSurface else color, textAlign = TextAlign.End, style = AppTypography.body)
            }
        }

    @JvmStatic
    fun Footnote(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Text(text, (modifier ?: Modifier).padding(top = 6.dp), ThemeColors.current().onSurfaceVariant, style = AppTypography.footnote)
        }
}
