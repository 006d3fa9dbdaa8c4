package androidx.compose.ui.node

// Stand-in for a LayoutNode as MultiTaskLambda opcode 18 walks it: B its node chain (e head, f tail); and as
// ComparatorAdapter orders nodes: L is LayoutNode's ZComparator (by zIndex, then by place order).
class a_2 {
    @JvmField val B = Nodes()
    @JvmField var zIndex = 0f
    @JvmField var placeOrder = 0

    companion object {
        @JvmField val L: Comparator<a_2> = Comparator { first, second ->
            if (first.zIndex == second.zIndex) first.placeOrder.compareTo(second.placeOrder) else first.zIndex.compareTo(second.zIndex)
        }
    }

    class Nodes {
        @JvmField var e: T.k_2? = null
        @JvmField var f: T.k_2 = T.k_2()
    }
}
