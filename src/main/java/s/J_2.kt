package s

// Stand-in for a composition-local consumer node.
open class J_2 : T.k_2()
