/*
 * Function object used as a rememberSaveable init: each invoke returns a new MutableState holding
 * false, and both companion instances behave the same whatever their kind.
 */
package app.billing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FalseStateFactory private constructor(
    private val kind: Int,
): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = when (kind) {
        0 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }
    companion object {
        val falseStateOne: () -> MutableState<Boolean> = FalseStateFactory(0)
        val falseStateTwo: () -> MutableState<Boolean> = FalseStateFactory(1)
    }
}
