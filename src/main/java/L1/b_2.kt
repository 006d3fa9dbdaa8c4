// Stand-in for lottie's keyframe list of an animation (KeyframesWrapper, package-private in lottie):
// a() end progress, b(progress) whether the cached value may be used, c() start-delay progress,
// d() the current keyframe, f(progress) whether the value changed.
package L1

interface b_2 {
    fun a(): Float

    fun b(progress: Float): Boolean

    fun c(): Float

    fun d(): V1.a_2<*>

    fun isEmpty(): Boolean

    fun f(progress: Float): Boolean
}
