package I0

// Stand-in for an IntSize in its packed form (a: width in the high 32 bits).
class k_2(@JvmField val a: Long)
