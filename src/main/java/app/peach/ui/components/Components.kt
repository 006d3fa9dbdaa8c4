// The home cards' rows, headers and flag (app.peach.ui.ServerCardContent), as plain Material 3.
package app.peach.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.peach.ui.theme.PeachTypography
import app.peach.ui.theme.peachTheme
import com.valtavo.peach.db.data.model.IpBundle
import ui.compose.Dimens

@Composable
fun SectionHeader(text: String) {
    Text(text, color = peachTheme.secondaryText, style = PeachTypography.label, modifier = Modifier.padding(vertical = 6.dp))
}

/**
 * The caller supplies the modifier; only the colour is fixed, to the theme's card border.
 */
@Composable
fun PeachDivider(modifier: Modifier) = HorizontalDivider(modifier, color = peachTheme.cardBorder)

/**
 * SpaceBetween in a full-width row pushes the label to the left edge and the value to the right;
 * valueColor defaults to the primary text colour.
 */
@Composable
fun DetailRow(label: String, value: String, valueColor: Color = peachTheme.primaryText) {
    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = peachTheme.secondaryText, style = PeachTypography.body)
        Text(value, color = valueColor, style = PeachTypography.body)
    }
}

/**
 * The Surface takes the click, so the whole rounded card is tappable, and a null border draws
 * none; the ListItem gets the same card colour as its container so item and card show as one.
 */
@Composable
fun PeachListItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String,
    leadingContent: @Composable () -> Unit,
    border: BorderStroke?,
) {
    Surface(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(Dimens.cardCorner), border = border, color = peachTheme.card) {
        ListItem(
            headlineContent = { Text(title, style = PeachTypography.label) },
            supportingContent = { Text(subtitle, style = PeachTypography.body) },
            leadingContent = leadingContent,
            colors = ListItemDefaults.colors(containerColor = peachTheme.card, headlineColor = peachTheme.primaryText, supportingColor = peachTheme.secondaryText),
        )
    }
}

/** The country's flag as its regional-indicator emoji on a round badge (blank for no server). */
@Composable
fun ServerFlag(bundle: IpBundle) = CountryFlag(bundle.countryCode)

@Composable
fun CountryFlag(countryCode: String?) {
    val code = countryCode.orEmpty().uppercase()
    // Each letter becomes its regional-indicator code point: for "US", 'U' gives 0x1F1E6 + 20 =
    // 0x1F1FA and 'S' gives 0x1F1E6 + 18 = 0x1F1F8, and the pair renders as the flag. toChars is
    // needed because these code points lie above 0xFFFF and take two UTF-16 chars each.
    val emoji = if (code.length == 2 && code.all { it in 'A'..'Z' }) code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("") else ""
    Box(Modifier.size(36.dp).clip(CircleShape).background(peachTheme.cardBorder), contentAlignment = Alignment.Center) {
        // Anything other than two letters A to Z yields no emoji, so the badge shows the
        // uppercased code as text instead; a null code leaves the badge empty.
        Text(emoji.ifEmpty { code }, style = PeachTypography.label)
    }
}
