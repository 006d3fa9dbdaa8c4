package Y

import androidx.compose.ui.geometry.Offset

/** Offset.Unspecified in its packed form. */
val Offset.Companion.d: Long get() = 0x7fc000007fc00000L

/** b: Offset.Zero in its packed form. */
val Offset.Companion.b: Long get() = 0L
