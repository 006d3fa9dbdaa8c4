// BackHandler's enabled-state updater and the LogoHeader dialog body.
package screens

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composer
import reflect.types.ComposeUtils

class BackEnabledUpdater(private val callback: OnBackPressedCallback, private val enabled: Boolean, val kind: Int) : () -> Unit {
    override fun invoke() { callback.isEnabled = enabled }
}

/** Dialog content: one "OK" button that runs [action]. */
class DialogBody(private val action: () -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeUtils.AppButton("OK", action, androidx.compose.ui.Modifier, null, null, null, true, null, composer, 0, 0x78)
}
