package H

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

// Stand-in for the runtime's R8-merged snapshot policies: i is structuralEqualityPolicy().
object Y_2 {
    @JvmField val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
