package U1

import com.airbnb.lottie.utils.Utils

// Stand-in for lottie's R8-merged utils: c is Utils.dpScale().
object e_2 {
    @JvmStatic
    fun c(): Float = Utils.dpScale()
}
