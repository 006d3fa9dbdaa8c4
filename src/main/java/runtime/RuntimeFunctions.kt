// Compose runtime entry points for compiled-form code: state, effects, locals and node updates.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Runs a source composable that returns a value from compiled-form code. */
internal fun <T> composed(composer: Composer, body: @Composable () -> T): T = compose.composeValue(composer, body)

object RuntimeFunctions {
    // The policy is typed for Any?, so the state takes any value and callers cast on reading.
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<Any?>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    // Each wrapper runs the source composable through composed. It must be called where the source
    // form would be, in the same order on every recomposition, or remembered slots no longer line
    // up.
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = composed(composer) { rememberUpdatedState(value) }

    fun rememberCompositionContext(composer: Composer): CompositionContext = composed(composer) { rememberCompositionContext() }

    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composed(composer) { flow.collectAsState() }

    // A null context falls back to EmptyCoroutineContext, as collectAsState does by default;
    // defaults is never read.
    fun <T> collectFlowAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, defaults: Int): State<T> =
        composed(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }

    fun provideLocals(providers: Array<ProvidedValue?>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val values = providers.requireNoNulls() as Array<androidx.compose.runtime.ProvidedValue<*>>
        // The content is called with changed flags 0 inside the provider.
        composed(composer) { CompositionLocalProvider(*values) { content(androidx.compose.runtime.currentComposer, 0) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun setNodeValue(composer: Composer, setter: Any, value: Any?) {
        // The setter runs only for a new node or a value that differs from the one remembered. For
        // example, passing the same measure policy twice skips the second call.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // apply queues the setter for the current node until changes are applied.
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }
}

object Effects {
    /**
     * The effect runs after the composition is applied, once for each pass that reaches this call.
     */
    fun sideEffect(effect: () -> Unit, composer: Composer) = composer.recordSideEffect(effect)

    /** LaunchedEffect(key) running a compiled suspend block (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, block: Any, key: Any?) {
        // The block has the compiled suspend-lambda shape: it takes the scope and a continuation
        // and returns a result or COROUTINE_SUSPENDED.
        val body = block as (Any?, Any?) -> Any?
        composed(composer) {
            // Hands the effect coroutine's own continuation to the block, so its suspensions run
            // in that coroutine. A new key cancels it and starts another.
            LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { cont: Continuation<Any?> -> body(this, cont) } }
        }
    }

    /**
     * effect must return a DisposableEffectResult, or the cast throws ClassCastException.
     */
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composed(composer) { DisposableEffect(key) { effect(this) as DisposableEffectResult } }
}

/** The remembered object behind DisposableEffect: runs [effect] when remembered and disposes its result when forgotten. */
class DisposableEffectImpl(private val effect: (Any?) -> Any?) : RememberObserver {
    /**
     * Null before onRemembered and after onForgotten, so a second forget disposes nothing.
     */
    private var result: DisposableEffectResult? = null
    /**
     * The effect gets a new scope, and its result is kept for disposal.
     */
    override fun onRemembered() { result = effect(DisposableEffectScope()) as DisposableEffectResult }
    override fun onForgotten() { result?.dispose(); result = null }
    /**
     * An abandoned object was never remembered, so effect never ran and there is nothing to
     * dispose.
     */
    override fun onAbandoned() {}
}
