/*
 * Names lottie-compose's LottieAnimatable in M1, plus a factory creating one.
 */
package M1

typealias LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable

fun LottieAnimatable(): LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable()
