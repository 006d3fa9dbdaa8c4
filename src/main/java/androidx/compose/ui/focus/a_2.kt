package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

// Stand-in for an R8-merged focus helper class: b is Modifier.focusRequester.
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
