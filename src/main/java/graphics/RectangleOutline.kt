// Stand-in for Compose's Outline.Rectangle: a rectangular outline.
package graphics

import androidx.compose.ui.geometry.Rect

class RectangleOutline(val rect: Rect) : PathSupport() {
    override val bounds: Rect get() = rect
}
