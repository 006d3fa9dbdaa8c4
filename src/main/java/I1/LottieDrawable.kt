/*
 * Gives lottie's LottieDrawable the name I1.LottieDrawable, with no behaviour added.
 */
package I1

typealias LottieDrawable = com.airbnb.lottie.LottieDrawable
