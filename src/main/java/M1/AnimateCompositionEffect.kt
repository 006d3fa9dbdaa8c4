/*
 * Builds the suspend block an effect launches to drive a LottieAnimatable. On each run it rewinds
 * to the start only when playback begins anew and restartOnPlay is set. It then stores isPlaying
 * in wasPlayingState for the next run and animates only while playing. A null previous value
 * counts as not playing.
 */
package M1

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.resetToBeginning
import kotlinx.coroutines.CoroutineScope

// Stand-in for animateLottieCompositionAsState's effect: restarts on a new play, then animates the composition.
@Suppress("UNCHECKED_CAST")
fun animateCompositionEffect(
    isPlaying: Boolean, restartOnPlay: Boolean, animatable: LottieAnimatable, composition: LottieComposition?, iterations: Int,
    speed: Float, cancellationBehavior: LottieCancellationBehavior, wasPlayingState: MutableState<*>, unused: Any?
): suspend CoroutineScope.() -> Unit = {
    val wasPlaying = wasPlayingState as MutableState<Any?>
    if (isPlaying && wasPlaying.value != true && restartOnPlay) animatable.resetToBeginning()
    wasPlaying.value = isPlaying
    if (isPlaying) {
        // Starts from the current progress, so a pause then play resumes where it stopped unless
        // the reset above rewound it.
        animatable.animate(
            composition, iterations = iterations, speed = speed, initialProgress = animatable.progress,
            continueFromPreviousAnimate = false, cancellationBehavior = cancellationBehavior
        )
    }
}
