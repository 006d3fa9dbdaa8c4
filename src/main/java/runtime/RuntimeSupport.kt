// Stand-in for Compose runtime's mutableStateOf and internal composeRuntimeError, used by PeachHelper.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object RuntimeSupport {
    /**
     * The unchecked cast turns a policy accepting T or a supertype into the
     * SnapshotMutationPolicy<T> that Compose's mutableStateOf takes, and such a policy can still
     * compare any two T values.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<in T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /**
     * Never returns: it always throws IllegalStateException, with the message embedded in a fixed
     * text.
     */
    fun fail(message: String): Nothing =
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). " +
                "Please report to Google or use https://goo.gle/compose-feedback"
        )
}
