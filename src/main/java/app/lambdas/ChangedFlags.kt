@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The runtime's updateChangedFlags under the name compiled-form restart lambdas call it (H.q_2.K).
package app.lambdas

import H.q_2
import androidx.compose.runtime.updateChangedFlags

fun q_2.K(flags: Int): Int = updateChangedFlags(flags)
