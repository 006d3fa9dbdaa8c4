package activity.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Wrapper for a Lifecycle to allow a series of observers that can all be cleaned up later.
 */
internal class LifecycleContainer(
    @JvmField val lifecycle: Lifecycle
) {
    /**
     * Kept so each observer can be removed from lifecycle later.
     */
    @JvmField
    val observers = ArrayList<LifecycleEventObserver>()
}
