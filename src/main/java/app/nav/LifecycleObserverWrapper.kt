/*
 * Turns lifecycle events into one of four behaviours chosen by the integer kind, with target and
 * next holding different types for each kind. Kind 0 starts a login job on ON_START when the
 * stored email is allowed. Kind 1 passes events to a DefaultLifecycleObserver and then to an
 * optional chained observer. Kind 2 runs a registry's start work once, and any other kind forwards
 * to an observer adapted by Lifecycling. The casts in onStateChanged must match what the chosen
 * constructor stored, or they throw ClassCastException.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycling
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.peach.state.LoginJob
import app.state.StateRegistry
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.launch

class LifecycleObserverWrapper : LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged; the second and third constructors fix it at 1 and 3.
     */
    private val kind: Int
    private val target: Any?
    private val next: Any?

    constructor(kind: Int, target: Any?, next: Any?) {
        this.kind = kind
        this.target = target
        this.next = next
    }

    constructor(delegate: DefaultLifecycleObserver, next: LifecycleEventObserver?) {
        this.kind = 1
        this.target = delegate
        this.next = next
    }

    constructor(observer: LifecycleObserver) {
        this.kind = 3
        this.target = observer
        // Reuse the cached callback info for this class, or build it on first use.
        this.next = Lifecycling.lifecycleEventObserver(observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // Only ON_START acts, and the allowed check runs on every start, so each restart
                // of the owner can launch another login job.
                if (event == Lifecycle.Event.ON_START) {
                    val emailState = next as MutableState<*>
                    val email = emailState.value as String
                    if (EmailDomains.allowed.contains(email)) {
                        val viewModel = target as LoginViewModel
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            LoginJob(viewModel, false).run()
                        }
                    }
                }
            }
            1 -> {
                val delegate = target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> delegate.onCreate(source)
                    Lifecycle.Event.ON_START -> delegate.onStart(source)
                    Lifecycle.Event.ON_RESUME -> delegate.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> delegate.onPause(source)
                    Lifecycle.Event.ON_STOP -> delegate.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> delegate.onDestroy(source)
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    else -> Unit
                }
                // Runs after the delegate, so chained observers see each event second; ON_ANY
                // throws before reaching this point.
                val next = next as LifecycleEventObserver?
                if (next != null) {
                    next.onStateChanged(source, event)
                }
            }
            2 -> {
                if (event == Lifecycle.Event.ON_START) {
                    val lifecycle = target as Lifecycle
                    // Removing itself before running the start work makes this one-shot: later
                    // ON_START events never reach it.
                    lifecycle.removeObserver(this)
                    val registry = next as StateRegistry
                    registry.runOnStart()
                }
            }
            else -> {
                val observer = target as LifecycleObserver
                (next as LifecycleEventObserver).onStateChanged(source, event)
            }
        }
    }
}
