package androidx.compose.ui.node

// Stand-in for a LayoutNode as MultiTaskLambda opcode 18 walks it: B its node chain (e head, f tail).
class a_2 {
    @JvmField val B = Nodes()

    class Nodes {
        @JvmField var e: T.k_2? = null
        @JvmField var f: T.k_2 = T.k_2()
    }
}
