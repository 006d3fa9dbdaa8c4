package T

/** i_2: the next node of the chain. */
val k_2.i_2: k_2? get() = j
