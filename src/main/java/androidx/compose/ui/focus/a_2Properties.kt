package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** a: Modifier.focusProperties with the block compiled code holds as a Function1. */
@Suppress("UNCHECKED_CAST")
fun a_2.a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.focusProperties(block as FocusProperties.() -> Unit)
