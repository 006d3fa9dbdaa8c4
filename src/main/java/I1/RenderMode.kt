/*
 * Gives lottie's RenderMode enum the name I1.RenderMode, with identical values.
 */
package I1

typealias RenderMode = com.airbnb.lottie.RenderMode
