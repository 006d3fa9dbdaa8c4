/*
 * Lets MutableState values be read and written through plain getValue and setValue calls.
 */
package H

import androidx.compose.runtime.MutableState

typealias d0_2<T> = MutableState<T>

fun <T> d0_2<T>.getValue(): T = value
fun <T> d0_2<T>.setValue(newValue: T) { value = newValue }
