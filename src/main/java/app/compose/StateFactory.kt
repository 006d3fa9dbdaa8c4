// Compose runtime's mutableStateOf(value, policy) and its structural-equality policy, under the names the settings code uses.
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object StateFactory {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}

object EmptySlot {
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
