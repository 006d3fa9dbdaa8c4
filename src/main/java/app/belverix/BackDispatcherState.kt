// Stand-in for the state of androidx.activity's OnBackPressedDispatcher that the back-callback copies
// (BackEventListener, BackInvokeAction) read: the callbacks newest last, the one whose back gesture is
// in progress, and whether any callback is enabled.
package app.belverix

class BackDispatcherState {
    val backCallbacks = ArrayDeque<BackCallback>()
    var activeCallback: BackCallback? = null
    var hasEnabledCallbacks = false
        private set

    /** The gesture in progress was cancelled: no callback is active any more. */
    fun cancelCallback() {
        activeCallback = null
    }

    fun updateState() {
        hasEnabledCallbacks = backCallbacks.any { it.enabled }
    }
}
