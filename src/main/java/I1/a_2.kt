package I1

import com.airbnb.lottie.LottieComposition

typealias a_2 = LottieComposition

fun a_2.b(): Float = duration
val a_2.i: android.graphics.Rect get() = bounds
