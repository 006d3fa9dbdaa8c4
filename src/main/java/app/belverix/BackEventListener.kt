/*
 * Handles a back event for a BackDispatcherState, where kind selects the behavior. With kind 0,
 * the most recently added enabled callback becomes the active one.
 */
package app.belverix

import androidx.activity.BackEventCompat

class BackEventListener(private val owner: BackDispatcherState, private val kind: Int) : (BackEventCompat) -> Unit {
    override fun invoke(event: BackEventCompat) {
        when (kind) {
            0 -> {
                // lastOrNull walks from the end, so the last-added enabled callback wins, and the
                // result is null when none is enabled.
                val callback = owner.backCallbacks.lastOrNull { it.enabled }

                // Any callback that is still active is cancelled before it is replaced.
                if (owner.activeCallback != null) {
                    owner.cancelCallback()
                }
                owner.activeCallback = callback
            }
            else -> {
                val callback = owner.activeCallback
                if (callback == null) {
                    owner.backCallbacks.lastOrNull { it.enabled }
                }
            }
        }
    }
}
