// The compiled code's name for a Compose MutableState.
package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
