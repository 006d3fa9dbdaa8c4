// Names the app/ui pieces use unqualified: the settings texts, the read-only toggle, the split-tunnel app row,
// the offline content's text styles.
package app.ui

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.helpers.ComposeUtils
import app.settings.headerText
import app.settings.subtitleText
import com.valtavo.peach.model.InstalledApp
import ui.compose.AppTextStyles
import ui.compose.appColors

@Composable
fun LabelText(text: String) = Text(text, color = appColors().secondaryText, style = AppTextStyles.label)

@Composable
fun SettingsHeaderText(text: String) = headerText(text)

@Composable
fun SettingsSubtitleText(text: String) = subtitleText(text)

/** A check box; with no change handler it only shows the state. */
@Composable
fun ToggleRow(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) = Checkbox(checked, onCheckedChange)

/** The split-tunnel grid's row (ComposeUtils.renderAppRow): a row is enabled while split tunnelling is on. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppRow(app: InstalledApp, checked: Boolean, enabled: Boolean?, onToggle: () -> Unit, loadIcon: suspend (String) -> Any?) =
    ComposeUtils.renderAppRow(app, checked, enabled == true, { _: Boolean -> onToggle() }, loadIcon as Function2<*, *, *>, currentComposer, 0)

val AppTypography: Typography @Composable get() = PeachTypography
