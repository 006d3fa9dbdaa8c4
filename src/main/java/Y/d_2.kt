/*
 * Names Compose's Rect as Y.d_2, and e gives Rect.Zero from the companion.
 */
package Y

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.Companion.e: Rect get() = Rect.Zero
