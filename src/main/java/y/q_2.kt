/*
 * Names Compose's State of any value type for short references.
 */
package y

typealias q_2 = androidx.compose.runtime.State<*>
