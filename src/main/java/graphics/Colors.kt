/*
 * Converts between Compose colours and the Long values callers hand around, and builds tints,
 * Porter-Duff modes, bitmaps and canvases from those Longs and from Int blend-mode or config
 * codes. Most helpers first rebuild a Color from the Long with Color(packed), then call the
 * matching Compose API. The white, black and transparent extensions go the other way, from a
 * Compose constant to its Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose colours and colour filters as compiled code uses them: a Color as its packed Long value.
package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

typealias Color = androidx.compose.ui.graphics.Color
internal typealias BitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap

/**
 * toULong keeps the bits unchanged, so any Long taken from value.toLong() round-trips to the same
 * Color.
 */
fun Color(packed: Long): Color = Color(packed.toULong())
val androidx.compose.ui.graphics.Color.Companion.white: Long get() = Color.White.value.toLong()
val androidx.compose.ui.graphics.Color.Companion.black: Long get() = Color.Black.value.toLong()
val androidx.compose.ui.graphics.Color.Companion.transparent: Long get() = Color.Transparent.value.toLong()

fun SolidColor(packed: Long) = androidx.compose.ui.graphics.SolidColor(Color(packed))

/** ColorFilter.tint(color, blendMode) with the platform filter already built by the caller. */
fun BlendColorFilter(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter =
    ColorFilter.tint(Color(color), BlendMode(blendMode))

class BlendFilterHelper {
    // Makes a Compose tint and turns it into the platform ColorFilter; instance is one shared
    // helper.
    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color), BlendMode(blendMode)).asAndroidColorFilter()

    companion object { val instance = BlendFilterHelper() }
}

object ColorFunctions {
    /**
     * Unlike Color(packed), argb is read as 0xAARRGGBB with only its low 32 bits used, e.g.
     * 0xFFFF0000 (opaque red) becomes 0xFFFF000000000000.
     */
    fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    fun toArgb(color: Long): Int = Color(color).toArgb()
    fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
    val rectangleShape: Shape = RectangleShape
    /**
     * The cast throws ClassCastException if the bitmap returned is not an AndroidImageBitmap.
     */
    internal fun createBitmap(width: Int, height: Int, config: Int): BitmapImage =
        ImageBitmap(width, height, ImageBitmapConfig(config)) as BitmapImage
    fun canvasFor(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
}
