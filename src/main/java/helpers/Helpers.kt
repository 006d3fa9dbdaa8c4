@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Constraints.fixed as a packed Long.
package helpers

import androidx.compose.ui.unit.Constraints

object ConstraintFactory {
    fun create(width: Int, height: Int): Long = Constraints.fixed(width, height).value
}

/** Okio's Timeout. */
typealias Timeout = okio.Timeout
