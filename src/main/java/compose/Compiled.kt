package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Source composables run from code in compiled form, which passes its Composer explicitly.

/** Runs [content] in the caller's composition. */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The value that a composable function [value] gives in the caller's composition. */
fun <T> composeValue(composer: Composer, value: @Composable () -> T): T {
    val result = arrayOfNulls<Any?>(1)
    composeIn(composer) { result[0] = value() }
    @Suppress("UNCHECKED_CAST")
    return result[0] as T
}
