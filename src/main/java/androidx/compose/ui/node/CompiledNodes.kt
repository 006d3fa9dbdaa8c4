@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The compiled code's view of a LayoutNode's modifier node chain, whose inner coordinator isPointerInBounds reads.
package androidx.compose.ui.node

internal val LayoutNode.nodeChainView: NodeChainView get() = NodeChainView(nodes)

internal class NodeChainView(private val chain: NodeChain) {
    val innerCoordinator: Any get() = node.InnerCoordinator(chain.innerCoordinator)
}
