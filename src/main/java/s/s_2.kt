/*
 * Names foundation's BorderStroke s_2, so both names denote one type.
 */
package s

typealias s_2 = androidx.compose.foundation.BorderStroke
