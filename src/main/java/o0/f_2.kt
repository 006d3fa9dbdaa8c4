package o0

// Stand-in for Compose UI's internal node-traversal helpers.
object f_2 {
    // addLayoutNodeChildren: pushes the heads of the node's child layout nodes; the stand-in nodes of
    // T.k_2 belong to no layout tree, so there are none to push.
    @JvmStatic
    fun b(stack: J.g_2<T.k_2?>, node: T.k_2?) {}

    // pop: the last pending node, or null when there is none.
    @JvmStatic
    fun f(stack: J.g_2<T.k_2?>?): T.k_2? = if (stack == null || !stack.m()) null else stack.o(stack.g - 1)
}
