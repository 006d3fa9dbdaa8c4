/*
 * Makes b_2 another name for Compose's Painter.
 */
package c0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
