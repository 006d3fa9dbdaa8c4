/*
 * Renders the body of a purchase package card inside a ColumnScope: a title row with an optional
 * badge, the price, a description line and an upgrade button face. The kept flag switches the
 * badge text and colours, the button's fill versus outline, and the label colour.
 */
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.HighlightBadge
import app.ui.PeachTheme
import app.ui.PeachTypography
import ui.compose.Dimens
import com.valtavo.peach.model.PurchasePackage

@Composable
fun ColumnScope.PackageCardContent(
    price: String,
    item: PurchasePackage,
    kept: Boolean
) {
    val isPrem = kept
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 18.dp,
            vertical = 18.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top row: package name + highlight badge.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                color = PeachTheme.colors.onSurface,
                style = PeachTypography.titleMedium
            )
            // When kept is true the badge always reads "Best value"; otherwise highlightedText is
            // trimmed, so a text of only spaces becomes blank and no badge is drawn.
            val highlight = if (isPrem) "Best value" else item.highlightedText.trim()
            if (highlight.isNotBlank())
                HighlightBadge(
                    highlight,
                    null,
                    if (isPrem) PeachTheme.colors.primary else PeachTheme.colors.secondary,
                    if (isPrem) Color.White else PeachTheme.colors.primary
                )
        }
        // Price
        Text(
            text = price,
            color = PeachTheme.colors.onBackground,
            style = PeachTypography.headlineMedium
        )

        //Details
        Text(
            text = "Subscribe to use premium servers ${item.subTitle}".trim(),
            modifier = Modifier.height(32.dp),
            color = PeachTheme.colors.onSurfaceVariant,
            style = PeachTypography.bodySmall,

        )
        // Height is applied before padding, so the 4.dp top padding sits inside the fixed
        // Dimens.buttonHeight rather than adding to it.
        Box(
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight).padding(top = 4.dp),
            contentAlignment = Alignment.Center
        ) {
        // Kept cards get a solid primary background and others a 1.dp primary outline, both with
        // the same rounded corners so the two states share a shape.
        val mod = if (isPrem) {
            Modifier.background(PeachTheme.colors.primary, RoundedCornerShape(Dimens.buttonCornerRadius))
        } else {
            Modifier.border(
                1.dp,
                PeachTheme.colors.primary,
                RoundedCornerShape(Dimens.buttonCornerRadius)
            )
        }
            Box(modifier = Modifier.fillMaxSize().then(mod), contentAlignment = Alignment.Center) {
                // Label colour pairs with the background: white on the filled primary, primary on
                // the outlined one.
                Text(
                    text = "Upgrade to Premium",
                    color = if (isPrem) Color.White else PeachTheme.colors.primary,
                    style = PeachTypography.labelLarge
                )
            }
        }
    }
}
