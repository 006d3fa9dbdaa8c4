// Stand-in for Compose ui-graphics' DrawContext as PeachHelper's draw-transform branches use it: the canvas and the packed size.
package app.lambdas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias DrawTarget = DrawContext

internal fun DrawTarget.canvas(): Canvas = canvas

internal fun DrawTarget.size(): Long = packFloats(size.width, size.height)

internal fun DrawTarget.setSize(size: Long) {
    this.size = Size(unpackFloat1(size), unpackFloat2(size))
}
