/*
 * Runs a BackDispatcherState action chosen by kind: kind 1 cancels the active callback, and every
 * other kind updates state.
 */
package app.belverix

class BackInvokeAction(private val owner: BackDispatcherState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.updateState()
            1 -> owner.cancelCallback()
            else -> owner.updateState()
        }
    }
}
