/*
 * Wraps Compose's CanvasDrawScope so that sizes and offsets travel as Longs, with the raw Float
 * bits of width or x in the high 32 bits and height or y in the low 32. Params reads and writes
 * the wrapped scope's drawParams on each access and converts them as it goes. DrawScopeFunctions
 * unpacks its arguments and then draws on the wrapped scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose's CanvasDrawScope with its draw parameters, sizes and offsets as packed Longs as the compiled code passes them.
package canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Width comes from the high word and height from the low word, so 0x3F80000040000000 unpacks to
 * Size(1.0, 2.0).
 */
private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
/**
 * The mask stops sign extension: without it, a negative height such as -1f (0xBF800000) would fill
 * the width bits with ones.
 */
private fun pack(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

class CanvasDrawScope {
    // All state lives in this scope, so size() and Params read it fresh on every call.
    val scope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope()
    val drawParams = Params()

    fun size(): Long = scope.size.let { pack(it.width, it.height) }

    inner class Params {
        private val params get() = scope.drawParams
        var density: Density get() = params.density; set(value) { params.density = value }
        var layoutDirection: LayoutDirection get() = params.layoutDirection; set(value) { params.layoutDirection = value }
        var canvas: Canvas get() = params.canvas; set(value) { params.canvas = value }
        /**
         * Each get packs a new Long, and each set replaces params.size with the unpacked Size.
         */
        var size: Long get() = params.size.let { pack(it.width, it.height) }; set(value) { params.size = size(value) }
    }
}

/** DrawScope.drawRect and drawCircle; mask bits mark parameters left at their defaults. */
object DrawScopeFunctions {
    fun drawRect(scope: CanvasDrawScope, color: Long, topLeft: Long, size: Long, defaults: Int) {
        val s: DrawScope = scope.scope
        // Mask bit 2 uses Offset.Zero and bit 4 uses the scope's own size, and the passed Long is
        // ignored in either case.
        s.drawRect(Color(color.toULong()), if (defaults and 2 != 0) Offset.Zero else offset(topLeft),
            if (defaults and 4 != 0) s.size else size(size))
    }

    fun drawCircle(scope: CanvasDrawScope, color: Long, radius: Float, center: Long, defaults: Int) {
        val s: DrawScope = scope.scope
        // The center is unpacked as passed, and the radius is in pixels.
        s.drawCircle(Color(color.toULong()), radius, offset(center))
    }
}
