package Y

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

// x and y of an Offset in its packed Long form (x in the high 32 bits).
fun Offset.Companion.d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
fun Offset.Companion.e(packed: Long): Float = Float.fromBits(packed.toInt())
