@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Packed geometry values of compiled code: two floats in a Long, and Constraints as their Long value.
package geometry

import androidx.compose.ui.unit.Constraints

object Packing {
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** Constraints(maxWidth, maxHeight) with the minimums at default (mask 5). */
    fun constraintsOf(maxWidth: Int, maxHeight: Int, defaults: Int): Long = Constraints(maxWidth = maxWidth, maxHeight = maxHeight).value
}
