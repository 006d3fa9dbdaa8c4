// The settings list's divider and on/off switch, in the compiled form their restart lambdas call.
package common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.settings.SettingToggle
import compose.composeIn

object Widgets {
    /** A colour of 0 (unspecified) takes the divider's default colour. */
    @Suppress("UNUSED_PARAMETER")
    fun divider(scope: Any?, color: Long, composer: Composer, changed: Int) = composeIn(composer) {
        if (color == 0L) HorizontalDivider() else HorizontalDivider(color = Color(color.toULong()))
    }

    /** The switch only shows the state: the row's click toggles it. */
    @Suppress("UNUSED_PARAMETER")
    fun settingSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, composer: Composer, changed: Int) =
        composeIn(composer) { SettingToggle(checked) }
}
