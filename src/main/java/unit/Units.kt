/*
 * Gives Compose's unit types local names and reads Constraints fields from a packed Long by
 * wrapping it back in Constraints first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose unit types and Constraints getters over packed Long values.
package unit

import androidx.compose.ui.unit.Constraints

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

object IntOffsets {
    /**
     * Zero packs both x and y as 0.
     */
    val zero: Long = 0L
}

object ConstraintsFunctions {
    fun hasBoundedWidth(c: Long) = Constraints(c).hasBoundedWidth
    fun minWidth(c: Long) = Constraints(c).minWidth
    fun maxWidth(c: Long) = Constraints(c).maxWidth
    fun maxHeight(c: Long) = Constraints(c).maxHeight
}
