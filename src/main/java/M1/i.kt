package M1

import com.airbnb.lottie.compose.LottieAnimatable

typealias i = LottieAnimatable

fun i(): LottieAnimatable = LottieAnimatable()
