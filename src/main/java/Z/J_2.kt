/*
 * Names Compose graphics' Shape as Z.J_2, the same type under another name.
 */
package Z

typealias J_2 = androidx.compose.ui.graphics.Shape
