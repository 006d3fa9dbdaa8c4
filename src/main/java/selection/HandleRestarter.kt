// ClickableBox's restart lambda (waits for callbacks.ViewModelAction).
package selection

import reflect.types.ComposeUtils
import runtime.Composer
import ui.Modifier

/**
 * Keeps the arguments of one ClickableBox call so it can be composed again with them.
 */
class HandleRestarter(val modifier: Modifier, val action: callbacks.ViewModelAction, val enabled: Boolean, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * force is not used; changed gets bit 0 set, and enabled goes in as ClickableBox's third
     * argument.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.ClickableBox(modifier, action, enabled, composer, changed or 1)
}
