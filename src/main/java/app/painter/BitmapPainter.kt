/*
 * Draws a rectangular region of an image bitmap, scaled to the size the draw scope provides. The
 * constructor checks the source region once. setAlpha and setColorFilter only store values, which
 * the next onDraw passes to drawImage. Filter quality stays at Low. Equality and hashing depend
 * only on the image, the region and the filter quality.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * A [Painter] that draws an [ImageBitmap].
 *
 * @param image The image to draw
 * @param srcOffset The source image pixel offset to start drawing from
 * @param srcSize The source image pixel dimensions to start drawing
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset,
    private val srcSize: IntSize
) : Painter() {
    /**
     * The default of 1.0 draws the image fully opaque until setAlpha changes it.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    /**
     * No member changes this value, so every draw uses Low.
     */
    private var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * Rejects negative offsets or sizes, and any region wider or taller than the image; a failed
     * check throws IllegalArgumentException.
     */
    init {
        require(
            srcOffset.x >= 0 && srcOffset.y >= 0 &&
                    srcSize.width >= 0 && srcSize.height >= 0 &&
                    srcSize.width <= image.width && srcSize.height <= image.height
        )
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    /**
     * The intrinsic size is the source region in pixels, so a 40x30 region reports Size(40f, 30f).
     */
    override val intrinsicSize: Size =
        Size(srcSize.width.toFloat(), srcSize.height.toFloat())

    /**
     * The destination size is the draw scope size rounded to whole pixels, so 99.6 by 50.4 draws
     * into 100 by 50.
     */
    override fun DrawScope.onDraw() {
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(
                size.width.roundToInt(),
                size.height.roundToInt()
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and colorFilter are left out, so two painters over the same region are equal even if
     * they were set to different alpha values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal painters always have equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${srcOffset}, " +
            "srcSize=${srcSize}, " +
            "filterQuality=" + when (filterQuality) {
                // Any filter quality outside the four named values prints as Unknown.
                FilterQuality.None -> "None"
                FilterQuality.Low -> "Low"
                FilterQuality.Medium -> "Medium"
                FilterQuality.High -> "High"
                else -> "Unknown"
            } +
            ")"
    }
}
