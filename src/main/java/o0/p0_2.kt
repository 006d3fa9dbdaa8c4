package o0

// Stand-in for the head node of a modifier chain.
open class p0_2 : T.k_2()
