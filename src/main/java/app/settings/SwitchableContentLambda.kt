/*
 * Row content that draws one settings switch. Variant 0 shows autoConnect from the model, and any
 * other variant shows darkMode. The switch gets null as its second argument and 0 as its flags.
 */
package app.settings

import androidx.compose.runtime.Composer
import common.Widgets
import androidx.compose.foundation.layout.RowScope

internal class SwitchableContentLambda : Function3<RowScope, Composer, Int, Unit> {

    @JvmField
    val variant: Int
    @JvmField
    val settings: SettingsModel

    constructor(settings: SettingsModel, variant: Int) {
        this.variant = variant
        this.settings = settings
    }

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            // Skips only when changed masked with 0x51 equals 16 and composer.z() is true. For
            // example, changed = 16 can skip, while changed = 17 always redraws because bit 1 is
            // set.
            0 -> if ((changed and 0x51) == 16 && composer.z()) {
                composer.skipToGroupEnd()
            } else {
                Widgets.settingSwitch(settings.autoConnect, null, composer, 0)
            }
            else -> if ((changed and 0x51) == 16 && composer.z()) {
                composer.skipToGroupEnd()
            } else {
                Widgets.settingSwitch(settings.darkMode, null, composer, 0)
            }
        }
    }
}
