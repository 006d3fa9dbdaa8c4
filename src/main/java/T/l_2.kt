/*
 * Names Modifier as T.l_2, and d chains another modifier after it with then.
 */
package T

import androidx.compose.ui.Modifier

typealias l_2 = Modifier

fun l_2.d(other: l_2): l_2 = then(other)
