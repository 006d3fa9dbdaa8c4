package J

// Stand-in for the runtime's internal identity set: f its slots, e how many are used.
class c_2(@JvmField val f: Array<Any?>, @JvmField val e: Int)
