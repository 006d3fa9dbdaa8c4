package Y

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

// width and height of a Size in its packed Long form (width in the high 32 bits).
fun Size.Companion.d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
fun Size.Companion.b(packed: Long): Float = Float.fromBits(packed.toInt())
