// The connect button's click action and ProgressIndicatorBox's restart lambda.
package connect

import androidx.compose.runtime.Composer
import reflect.types.ComposeUtils

/**
 * A click handler with no arguments, as the connect button takes it.
 */
typealias ConnectAction = () -> Unit

/**
 * Holds ProgressIndicatorBox's arguments so the call can run again on its own.
 */
class ConnectButtonRestarter(
    val visible: Boolean, val fullSize: Boolean, val onClick: ConnectAction, val modifier: ui.Modifier, val size: Float, val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; 1 is ORed into the saved change bits instead.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.ProgressIndicatorBox(visible, fullSize, onClick, modifier, size, composer, changed or 1)
}
