// Stand-in for Compose runtime's structuralEqualityPolicy(), used by PeachHelper.getFontLoadState.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StatePolicies {
    val standard: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
