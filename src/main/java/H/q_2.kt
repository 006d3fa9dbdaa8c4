package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow
import compose.composeValue

// Stand-in for the runtime's R8-merged top-level helpers (mutableStateOf, collectAsState, Updater.set), as far as app/helpers/ComposeUtils uses them.
object q_2 {
    @JvmStatic
    fun <T> C(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    // collectAsState's state is a MutableState (produceState's scope), read here through d0_2.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> q(flow: StateFlow<T>, composer: Composer): MutableState<T> =
        composeValue(composer) { flow.collectAsState() } as MutableState<T>

    // Updater.set: applies value to the current node when it is new or differs from the remembered one.
    @JvmStatic
    fun <T, V> J(composer: Composer, block: T.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
