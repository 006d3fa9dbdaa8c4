package Y

import androidx.compose.ui.geometry.Offset

/** Offset.Unspecified in its packed form. */
val Offset.Companion.d: Long get() = 0x7fc000007fc00000L

/** b: Offset.Zero in its packed form. */
val Offset.Companion.b: Long get() = 0L

/** An Offset from its packed form (its constructor is internal). */
fun c_2(packed: Long): Offset = Offset(Offset.d(packed), Offset.e(packed))
