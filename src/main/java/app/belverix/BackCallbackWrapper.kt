// The observer TaskRunner kind 1 adds to the activity's lifecycle: once the activity is created, the
// back-callback state is brought up to date with the callbacks then registered.
package app.belverix

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BackCallbackWrapper(private val state: BackDispatcherState, private val activity: ComponentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) state.updateState()
    }
}
