package D

/** i(range, content): the key-index map of the grid's nearest range; the stand-in keeps the range. */
@Suppress("UNUSED_PARAMETER")
fun i(range: IntRange, content: x.h_2): IntRange = range
