package o0

// Stand-in for a node's layer placement: D its layer block (none for a plain placement), E and F the position.
class L_2(@JvmField val D: ((Z.p_2) -> Unit)?, @JvmField val E: Int, @JvmField val F: Int)
