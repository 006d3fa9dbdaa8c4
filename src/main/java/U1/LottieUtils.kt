package U1

import com.airbnb.lottie.utils.Utils

// Stand-in for lottie's R8-merged utils: dpScale is Utils.dpScale().
object LottieUtils {
    @JvmStatic
    fun dpScale(): Float = Utils.dpScale()
}
