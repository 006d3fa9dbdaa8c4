/*
 * Holds every argument of one LottieAnimationPlayer call, so the composer can run that call again
 * with identical values when its scope recomposes.
 */
package M1

import androidx.compose.runtime.Composer

// Stand-in for LottieAnimationPlayer's restart lambda: composes it again with the same arguments.
class LottieAnimationPlayerRestarter(
    private val composition: I1.LottieComposition?, private val modifier: T.l_2, private val isPlaying: Boolean, private val restartOnPlay: Boolean,
    private val speed: Float, private val iterations: Int, private val outlineMasksAndMattes: Boolean,
    private val applyOpacityToLayers: Boolean, private val enableMergePaths: Boolean, private val renderMode: I1.RenderMode,
    private val maintainOriginalImageBounds: Boolean, private val alignment: T.d_2, private val contentScale: m0.L_2,
    private val clipToCompositionBounds: Boolean, private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards changed with bit 0 set, the Compose flag that makes the body run instead of
     * skipping as unchanged. All other values go through exactly as captured.
     */
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.LottieAnimationPlayer(
        composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, renderMode, maintainOriginalImageBounds, alignment, contentScale, clipToCompositionBounds,
        composer, changed or 1
    )
}
