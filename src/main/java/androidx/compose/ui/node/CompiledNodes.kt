@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The compiled code's view of a LayoutNode: B is its modifier node chain, q() its parent.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

internal val LayoutNode.B: NodeChainView get() = NodeChainView(nodes)

internal fun LayoutNode.q(): LayoutNode? = parent

internal class NodeChainView(private val chain: NodeChain) {
    val head: Modifier.Node get() = chain.head
    val tail: Modifier.Node get() = chain.tail
    val innerCoordinator: Any get() = node.InnerCoordinator(chain.innerCoordinator)
}
