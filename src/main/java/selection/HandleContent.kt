// The selection handle popup's content (foundation's SelectionHandleIcon): the handle, drawn while its offset is set.
package selection

import callbacks.ViewModelAction
import platform.ViewSettings
import reflect.types.ComposeUtils
import runtime.Composer
import ui.Modifier

class HandleContent(
    val viewSettings: ViewSettings, val modifier: Modifier, val pointsLeft: Boolean, val offsetProvider: OffsetProvider,
    val isStartHandle: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeUtils.ClickableBox(modifier, ViewModelAction(0, offsetProvider), pointsLeft, composer, 0)
}
