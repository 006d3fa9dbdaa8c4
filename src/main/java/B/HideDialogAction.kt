// Dismiss handler of the sign-up screen's no-internet dialog: clears the shown flag.
package B

import androidx.compose.runtime.MutableState

class HideDialogAction(private val shown: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
