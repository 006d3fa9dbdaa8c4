package app.vector

import Z.h_2
import Z.n_2
import b0.d_2
import b0.g_2

/**
 * Represents a Vector rendered path with its corresponding properties
 */
class VectorPath: VectorNode() {

    /**
     * Built from fillPath on every rebuild; trimmedPath aliases it when no trim applies.
     */
    val fillPathData: h_2

    /**
     * Fill brush. When it is null, no fill is drawn.
     */
    var pathData: n_2? = null

    var fillAlpha: Float = 1.0f

    var fillPath: List<*> = emptyList<Any?>()

    var strokeAlpha: Float = 1.0f

    /**
     * Stroke brush. When it is null, no stroke is drawn and no style is built.
     */
    var strokePath: n_2? = null

    var strokeWidth: Float = 0f

    var strokeCap: Int = 0

    var strokeJoin: Int = 0

    var strokeMiter: Float = 4.0f

    var trimPathStart: Float = 0.0f

    var trimPathEnd: Float = 1.0f

    var trimPathOffset: Float = 0.0f

    /* path data changed, need to rebuild the path */
    var pathsNeedRebuild: Boolean = true

    /* stroke properties changed, need to rebuild the stroke style */
    var strokeStyleDirty: Boolean = true

    /* trim properties changed, need to trim the path again */
    var pathDirty: Boolean = false

    /* Last applied style, recycled if possible when rendering path */
    var strokeStyle: g_2? = null

    /* Path that gets drawn; a separate recycled path only when trimming */
    var trimmedPath: h_2

    /**
     * The measure is created only on the first trim. NONE mode gives no synchronization, so access
     * stays on one thread.
     */
    val pathMeasure: Lazy<Z.i> = lazy(LazyThreadSafetyMode.NONE, PATH_MEASURE)


    init {
        fillPathData = n_2.h()
        trimmedPath = fillPathData
    }

    override fun draw(drawScope: d_2) {
        // A full rebuild re-trims as well. Both flags are cleared whichever branch runs.
        if (pathsNeedRebuild) {
            PathNodes.toPath(fillPath, fillPathData)
            updateTrimmedPath()
        } else if (pathDirty) {
            updateTrimmedPath()
        }
        pathsNeedRebuild = false
        pathDirty = false
        pathData?.let {
            d_2.D(drawScope, trimmedPath, it, fillAlpha, null, 56)
        }
        strokePath?.let {
            var style: g_2? = strokeStyle
            // The style is rebuilt only after a stroke property change; otherwise the last one is
            // reused.
            if (strokeStyleDirty || style == null) {
                style = g_2(strokeWidth, strokeMiter, strokeCap, strokeJoin, 16)
                strokeStyle = style
                strokeStyleDirty = false
            }
            d_2.D(drawScope, trimmedPath, it, strokeAlpha, style, 48)
        }
    }

    fun updateTrimmedPath() {
        val trimPathOffset = this.trimPathOffset
        val path = fillPathData
        // Exact compare, so a start of 0.0001 already switches to a separate trimmed path.
        if (trimPathStart == 0f && trimPathEnd == 1f) {
            trimmedPath = path
        } else {
            // The first trim allocates its own path so fillPathData is never overwritten. Later
            // trims rewind and reuse that path, keeping its fill type.
            if (trimmedPath == path) {
                trimmedPath = n_2.h()
            } else {
                val isEvenOdd =
                    trimmedPath.a.getFillType() == android.graphics.Path.FillType.EVEN_ODD
                trimmedPath.a.rewind()
                trimmedPath.e(
                    if (isEvenOdd)
                        /*EVEN_ODD*/1
                    else
                        /*NON_ZERO*/ 0
                )
            }
            pathMeasure.value.a.setPath(path.a, false)
            val len = pathMeasure.value.a.length
            // The offset wraps past 1. With start 0.8 and offset 0.3, start becomes 0.1 times len.
            val start = ((trimPathStart + trimPathOffset) % 1.0f) * len
            val end = ((trimPathEnd + trimPathOffset) % 1.0f) * len
            // A wrapped range is drawn as two pieces. With len 100, start 0.9 and end 0.2, the
            // pieces are 90..100 and 0..20.
            if (start > end) {
                pathMeasure.value.a(start, len, trimmedPath)
                pathMeasure.value.a(0f, end, trimmedPath)
            } else {
                pathMeasure.value.a(start, end, trimmedPath)
            }
        }
    }
    override fun toString(): String {
        return fillPathData.toString()
    }
}
