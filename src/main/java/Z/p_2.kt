/*
 * Names Compose's GraphicsLayerScope as Z.p_2, with no members of its own.
 */
package Z

typealias p_2 = androidx.compose.ui.graphics.GraphicsLayerScope
