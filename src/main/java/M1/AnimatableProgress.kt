package M1

import com.airbnb.lottie.compose.LottieAnimatable

// Stand-in for lottie-compose's progress lambda (kind 2): the animatable's current progress.
class AnimatableProgress(private val animatable: LottieAnimatable, private val kind: Int) : () -> Float {
    override fun invoke(): Float = animatable.progress
}
