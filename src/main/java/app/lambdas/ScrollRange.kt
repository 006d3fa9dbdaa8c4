// Stand-in for Compose foundation's TextFieldScrollerPosition as ThresholdCheckLambda reads it: the
// scroll offset and its maximum, each a float state read with g().
package app.lambdas

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ScrollRange(offset: Float = 0f, maxOffset: Float = 0f) {
    val offset: MutableFloatState = mutableFloatStateOf(offset)
    val maxOffset: MutableFloatState = mutableFloatStateOf(maxOffset)
}

/** The state's value under the name compiled-form code reads it. */
fun MutableFloatState.g(): Float = floatValue
