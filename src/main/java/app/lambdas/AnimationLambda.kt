/*
 * Packs three callbacks into one Function1, chosen by kind. Kind 0 draws the content, then draws a
 * horizontally mirrored bitmap over it. Kind 1 is a DisposableEffect body that animates an
 * Animatable toward a target. Every other kind advances an UpdatableAnimationState toward zero
 * once per frame and reports how far the value moved. The untyped state and scope fields change
 * meaning with kind and are cast on each call, so a mismatched kind fails only when invoked.
 */
package app.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * aFloat is the horizontal offset for kind 0, the animation target for kind 1 and the duration
 * scale for every other kind.
 */
class AnimationLambda(
    private val state: Any?,
    private val aFloat: Float,
    private val scope: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 0 drawing callback: the image goes into state and the color filter into
     * scope, matching the casts in that branch.
     */
    constructor(aFloat: Float, image: ImageBitmap, colorFilter: BlendModeColorFilter) :
        this(image, aFloat, colorFilter, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawScope = p1 as ContentDrawScope
                // Content is drawn first so the mirrored image is painted on top of it.
                drawScope.drawContent()
                // Shift by the offset and mirror horizontally around the origin
                drawScope.withTransform({
                    translate(aFloat, 0f)
                    // Translate then scale maps an image x to aFloat minus x, so with aFloat 100 a
                    // 100-pixel-wide image lands flipped across 0 to 100.
                    scale(-1f, 1f, Offset.Zero)
                }) {
                    drawImage(state as ImageBitmap, colorFilter = scope as BlendModeColorFilter)
                }
                Unit
            }
            1 -> {
                val effectScope = p1 as DisposableEffectScope
                val animatable = state as Animatable<Float, AnimationVector1D>
                val target = aFloat
                // Launches only when the value differs, so running the effect while already at the
                // target starts no coroutine.
                if (animatable.value != target) {
                    (scope as CoroutineScope).launch {
                        animatable.animateTo(target)
                    }
                }
                effectScope.onDispose { }
            }
            else -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val animationState = state as UpdatableAnimationState
                // Long.MIN_VALUE marks that no frame has been seen; adopting the current time
                // makes the first elapsed time zero.
                if (animationState.lastFrameTime == Long.MIN_VALUE) {
                    animationState.lastFrameTime = frameTimeNanos
                }
                val currentValue = animationState.value
                val vectorizedCurrentValue = AnimationVector1D(currentValue)
                val durationScale = aFloat
                val zeroVector = UpdatableAnimationState.ZeroVector
                val playTimeNanos: Long
                // A zero scale skips time: play time becomes the spec's full duration from the
                // current value to zero, so this frame jumps to the end.
                if (durationScale == 0f) {
                    playTimeNanos = animationState.vectorizedSpec.getDurationNanos(
                        AnimationVector1D(currentValue),
                        zeroVector,
                        animationState.lastVelocity
                    )
                } else {
                    // Elapsed time is divided by the scale: 16,000,000 ns at scale 2 gives
                    // 8,000,000 ns of play time.
                    playTimeNanos = ((frameTimeNanos - animationState.lastFrameTime) / durationScale).roundToLong()
                }
                // Each frame restarts the spec from the current value toward zero with the carried
                // velocity, so play time covers only this frame's slice.
                val newValue = animationState.vectorizedSpec.getValueFromNanos(
                    playTimeNanos,
                    vectorizedCurrentValue,
                    zeroVector,
                    animationState.lastVelocity
                ).value
                animationState.lastVelocity = animationState.vectorizedSpec.getVelocityFromNanos(
                    playTimeNanos,
                    vectorizedCurrentValue,
                    zeroVector,
                    animationState.lastVelocity
                )
                animationState.lastFrameTime = frameTimeNanos
                // Delta is the old value minus the new one: going from 10 to 7 passes 3 to the
                // scope callback.
                val delta = animationState.value - newValue
                animationState.value = newValue
                (scope as Function1<Float, Unit>).invoke(delta)
                Unit
            }
        }
    }
}
