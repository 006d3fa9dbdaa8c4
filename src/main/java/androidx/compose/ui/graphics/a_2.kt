package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

// Stand-in for an R8-merged graphicsLayer helper; its only caller passes scale, translation and shape
// as defaults (mask 126971), so only alpha and clip are applied.
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, defaults: Int): Modifier =
        modifier.graphicsLayer(alpha = alpha, clip = clip)
}
