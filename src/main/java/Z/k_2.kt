/*
 * Names Compose graphics' ColorFilter as Z.k_2, the identical type.
 */
package Z

typealias k_2 = androidx.compose.ui.graphics.ColorFilter
