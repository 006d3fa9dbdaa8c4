/*
 * Gives lottie's LottieComposition the name I1.LottieComposition, as the same type.
 */
package I1

typealias LottieComposition = com.airbnb.lottie.LottieComposition
