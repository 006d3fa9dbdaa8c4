package v

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource

fun l_2(): l_2 = MutableInteractionSource()
