// Compose runtime's MutableState under the name the settings coroutines use.
package app.compose

typealias ComposeState<T> = androidx.compose.runtime.MutableState<T>
