// Stand-in name for lottie's Keyframe, as a class Java code can name.
package V1

import com.airbnb.lottie.value.Keyframe

open class a_2<T>(value: T) : Keyframe<T>(value)
