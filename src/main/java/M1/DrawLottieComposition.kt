/*
 * Draws a Lottie composition into a Compose canvas at the progress read on each draw. The
 * composition's bounds are scaled by the content scale and placed by the alignment into the shared
 * Matrix. The shared LottieDrawable is then reconfigured with the captured options and drawn
 * through that matrix onto the native canvas. Both objects are overwritten on every call.
 */
package M1

import android.graphics.Matrix
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import kotlin.math.roundToInt

// Stand-in for LottieAnimation's Canvas draw lambda: scales and aligns the composition into the canvas
// and draws the drawable at the current progress.
class DrawLottieComposition(
    private val composition: LottieComposition, private val contentScale: ContentScale, private val alignment: Alignment,
    private val matrix: Matrix, private val drawable: LottieDrawable, private val enableMergePaths: Boolean,
    private val renderMode: RenderMode, private val outlineMasksAndMattes: Boolean, private val applyOpacityToLayers: Boolean,
    private val maintainOriginalImageBounds: Boolean, private val clipToCompositionBounds: Boolean,
    private val progress: () -> Float, private val fontMap: MutableState<*>
) : (DrawScope) -> Unit {
    /**
     * The font map state is cast unchecked to a String-to-Typeface map, and a null value passes
     * through as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) = scope.drawIntoCanvas { canvas ->
        val bounds = composition.bounds
        // The composition's own size, e.g. bounds 200 by 100 give Size(200f, 100f).
        val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
        val intSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
        val scale = contentScale.computeScaleFactor(compositionSize, scope.size)
        // With ContentScale.Fit, a 200 by 100 composition in a 400 by 400 canvas gets scale 2, so
        // scaled is 400 by 200, and Center alignment yields offset (0, 100).
        val scaled = IntSize((compositionSize.width * scale.scaleX).toInt(), (compositionSize.height * scale.scaleY).toInt())
        val offset = alignment.align(scaled, intSize, scope.layoutDirection)
        // Reset first, because preTranslate and preScale concatenate onto whatever the matrix
        // holds, so otherwise transforms would pile up across frames.
        matrix.reset()
        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
        // Pre-concatenation means points are scaled first and then translated, so the offset stays
        // in canvas pixels.
        matrix.preScale(scale.scaleX, scale.scaleY)
        drawable.enableMergePathsForKitKatAndAbove(enableMergePaths)
        drawable.renderMode = renderMode
        drawable.composition = composition
        drawable.setFontMap(fontMap.value as Map<String, Typeface>?)
        drawable.setOutlineMasksAndMattes(outlineMasksAndMattes)
        drawable.isApplyingOpacityToLayersEnabled = applyOpacityToLayers
        drawable.maintainOriginalImageBounds = maintainOriginalImageBounds
        drawable.clipToCompositionBounds = clipToCompositionBounds
        // Progress is read at draw time, so each frame uses the lambda's latest value.
        drawable.progress = progress()
        // Bounds stay in composition units, and the matrix maps them to the canvas.
        drawable.setBounds(0, 0, bounds.width(), bounds.height())
        drawable.draw(canvas.nativeCanvas, matrix)
    }
}
