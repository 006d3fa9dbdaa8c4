/*
 * Gives a short generic alias to Compose's read-only State.
 */
package H

typealias F_2<T> = androidx.compose.runtime.State<T>
