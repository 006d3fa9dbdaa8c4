// Painter.
package painter

/**
 * Lets this package name Compose's graphics Painter without the long import.
 */
typealias Painter = androidx.compose.ui.graphics.painter.Painter
