/*
 * Keeps every argument of one LottieAnimation call, including the progress lambda, so the composer
 * can repeat the call with the same values on recomposition.
 */
package M1

import androidx.compose.runtime.Composer

// Stand-in for LottieAnimation's restart lambdas (kind 0 empty, 1 drawn): composes it again with the same arguments.
class LottieAnimationRestarter(
    private val composition: I1.LottieComposition?, private val progress: () -> Float, private val modifier: T.l_2,
    private val outlineMasksAndMattes: Boolean, private val applyOpacityToLayers: Boolean, private val enableMergePaths: Boolean,
    private val renderMode: I1.RenderMode, private val maintainOriginalImageBounds: Boolean, private val alignment: T.d_2,
    private val contentScale: m0.L_2, private val clipToCompositionBounds: Boolean, private val changed: Int,
    private val changed1: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the first mask gets bit 0 set, Compose's force flag. changed1 covers the later
     * parameters and passes through as captured.
     */
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.LottieAnimation(
        composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, renderMode,
        maintainOriginalImageBounds, alignment, contentScale, clipToCompositionBounds, composer, changed or 1, changed1
    )
}
