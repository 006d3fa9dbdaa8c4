// Stand-in for Compose's Shape as Java code implements it (size packed in a long): the outline of a
// shape of that size.
package graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): PathSupport
}
