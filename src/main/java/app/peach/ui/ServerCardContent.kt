/*
 * Renders one of two unrelated column layouts from a single class: a server card with a location
 * picker and network details, or a speed-test result cell with a caption, a value and a unit. Each
 * secondary constructor packs its arguments into untyped private fields and sets kind to 0 or 1.
 * invoke branches on kind and casts the fields back to the types that constructor stored. The
 * casts hold only because the private constructor cannot be called from outside with a mismatched
 * kind.
 */
package app.peach.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.peach.ui.components.DetailRow
import app.peach.ui.components.PeachDivider
import app.peach.ui.components.PeachListItem
import app.peach.ui.components.SectionHeader
import app.peach.ui.components.ServerFlag
import app.peach.ui.connection.outlineBorder
import ui.compose.Dimens
import app.peach.ui.theme.PeachTypography
import app.peach.ui.theme.peachTheme
import app.speedtest.ui.ResultKind
import app.speedtest.ui.ResultValueStyle
import com.valtavo.peach.db.data.model.IpBundle

class ServerCardContent private constructor(
    private val payload: Any?,
    private val content: Any?,
    private val extra: Any?,
    private val kind: Int,
    private val flags: Int,
    private val details: Any?
) {
    /**
     * Server card: payload holds the IpBundle, content the base Modifier, extra the click handler,
     * and details the NetworkDetails.
     */
    constructor(
        bundle: IpBundle,
        modifier: Modifier,
        onChange: () -> Unit,
        flags: Int,
        details: NetworkDetails
    ) : this(
        payload = bundle,
        content = modifier,
        extra = onChange,
        kind = 0,
        flags = flags,
        details = details
    )

    /**
     * Result cell: payload holds the ResultKind, content the caption, extra the value text (which
     * may be null), and details the unit.
     */
    constructor(
        kind: ResultKind,
        label: String,
        flags: Int,
        value: String?,
        unit: String
    ) : this(
        payload = kind,
        content = label,
        extra = value,
        kind = 1,
        flags = flags,
        details = unit
    )

    @Composable
    fun invoke(scope: ColumnScope) {
        if (kind == 0) {
            SectionHeader(
                text = "Server Locations"
            )
            val bundle = payload as IpBundle
            // Null or blank parts are dropped before joining. For example, ipName "X" with
            // countryName "Y" gives "X, Y", and a blank ipName with "Y" gives just "Y". If both
            // are dropped, the empty join is replaced by "Pick a server".
            val label = listOfNotNull(
                bundle.ipName
                    ?.takeIf { it.isNotBlank() },
                bundle.countryName
                    ?.takeIf { it.isNotBlank() }
            )
                .joinToString(", ")
                .ifBlank { "Pick a server" }
            val border = outlineBorder(1, peachTheme.cardBorder)
            // Adds half the card padding on top of whatever the caller's modifier already carries.
            val modifier = (content as Modifier).padding(Dimens.cardPadding / 2)
            val onChange = extra as () -> Unit
            PeachListItem(
                title = "Change Location",
                onClick = onChange,
                modifier = modifier,
                subtitle = label,
                leadingContent = { ServerFlag(bundle = bundle) },
                border = border
            )
            PeachDivider(modifier = Modifier.padding(vertical = 4.dp))
            SectionHeader(
                text = "Network Details"
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // The qualifier makes the cast read the class field rather than the local being
                // declared with the same name.
                val details = this@ServerCardContent.details as NetworkDetails
                DetailRow(label = "Protocol", value = details.protocol)
                DetailRow(label = "Status", value = details.status, valueColor = details.statusColor)
                DetailRow(label = "Server", value = details.server)
                DetailRow(label = "Upload", value = details.upload)
                DetailRow(label = "Download", value = details.download)
            }
        } else {
            val resultKind = payload as ResultKind
            // The caption is highlighted only for Live results; Pending and Value captions use the
            // secondary text colour.
            Text(
                text = content as String,
                color = if (resultKind == ResultKind.Live) peachTheme.live else peachTheme.secondaryText,
                style = PeachTypography.label
            )
            // Value and its unit share the bottom edge
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // A null value is shown as an en dash placeholder, so the row keeps its height.
                val label = extra as String? ?: "–"
                // This when has no else branch, so adding a new ResultKind stops compilation here
                // until it is given a colour.
                val valueColor = when (resultKind) {
                    ResultKind.Live -> peachTheme.live
                    ResultKind.Pending -> peachTheme.pending
                    ResultKind.Value -> peachTheme.accent
                }
                Text(
                    text = label,
                    color = valueColor,
                    maxLines = 1,
                    style = ResultValueStyle
                )
                // The small bottom padding lifts the caption-sized unit relative to the larger
                // value. softWrap false with one line keeps the unit beside the value instead of
                // wrapping.
                Text(
                    text = details as String,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = peachTheme.secondaryText,
                    softWrap = false,
                    maxLines = 1,
                    style = PeachTypography.caption
                )
            }
        }
    }
}
