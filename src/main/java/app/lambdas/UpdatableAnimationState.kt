// Stand-in for Compose foundation's UpdatableAnimationState (internal to the library) as
// AnimationLambda's frame step reads it: the value still to animate, the last frame time and velocity,
// and the spring it animates with toward ZeroVector.
package app.lambdas

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter

class UpdatableAnimationState(
    var value: Float,
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> =
        spring<Float>(stiffness = Spring.StiffnessMediumLow).vectorize(Float.VectorConverter),
) {
    var lastFrameTime = Long.MIN_VALUE
    var lastVelocity = ZeroVector

    companion object {
        val ZeroVector = AnimationVector1D(0f)
    }
}
