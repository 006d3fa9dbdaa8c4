/*
 * Measures its single child with unbounded height but the incoming minimum height. It then reports
 * a height clamped to the incoming maximum and places the child at the top-left, so a taller child
 * overflows downward. The four constructor values are not read by measure; they only determine
 * equality, hashing and the string form.
 */
package app.lambdas

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class VerticalScrollLayoutModifier(
    val scrollerPosition: Any,
    val cursorOffset: Int,
    val transformedText: Any,
    val textLayoutResultProvider: Any
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Temporarily give the child infinite maxHeight, but same minHeight as our own
        val childConstraints = constraints.copy(maxHeight = Constraints.Infinity)
        val placeable = measurable.measure(childConstraints)
        // The child should try to be its preferred height, but no more than the incoming constraint
        val layoutHeight = minOf(placeable.height, constraints.maxHeight)
        return layout(placeable.width, layoutHeight) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Two instances are equal when all four properties are equal, so a new instance built from the
     * same values compares equal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four properties with the usual 31 multiplier, keeping hashCode
        // consistent with equals.
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
