@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose UI's node internals as the compiled code names them: node setters, node lookups and the inner coordinator.
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.InnerNodeCoordinator
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

object NodeSetters {
    val constructor: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    val setLocals: Any = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
}

internal object DelegatableNodes {
    fun requireLayoutNode(node: Any): LayoutNode = (node as DelegatableNode).requireLayoutNode()

    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

/** The innermost coordinator of a layout node: its tail node, measured size (packed IntSize) and window position. */
internal class InnerCoordinator(private val coordinator: InnerNodeCoordinator) {
    val tail: Modifier.Node get() = coordinator.tail
    val measuredSize: Long get() = (coordinator.measuredWidth.toLong() shl 32) or (coordinator.measuredHeight.toLong() and 0xffffffffL)
    internal fun positionInWindow(): Long = coordinator.positionInWindow().packedValue
}
