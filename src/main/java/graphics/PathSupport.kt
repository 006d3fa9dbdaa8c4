// Stand-in for Compose's Outline, as ProfileInstallerCallback's shape gives it: the outline's bounds.
package graphics

import androidx.compose.ui.geometry.Rect

abstract class PathSupport {
    abstract val bounds: Rect
}
