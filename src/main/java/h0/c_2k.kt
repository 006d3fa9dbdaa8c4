package h0

/** k: an Offset's packed form from x and y. */
fun c_2.k(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
