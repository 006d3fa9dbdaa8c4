/*
 * Names lottie-compose's LottieCancellationBehavior in M1 as the same type.
 */
package M1

typealias LottieCancellationBehavior = com.airbnb.lottie.compose.LottieCancellationBehavior
