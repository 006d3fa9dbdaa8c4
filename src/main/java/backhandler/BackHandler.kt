// BackHandler's pieces: its callback, owner local and restart lambda.
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import reflect.types.ComposeUtils

/** Calls the current onBack while enabled. */
class BackCallback(enabled: Boolean, private val onBack: State<() -> Unit>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack.value()
}

object BackLocals {
    /** Provided by hosts that override the dispatcher owner; unset, the view tree and context are searched. */
    val ownerLocal = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}

class BackHandlerRestarter(val isEnabled: Boolean, val onBack: () -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.BackHandler(isEnabled, onBack, composer, changed or 1)
}
