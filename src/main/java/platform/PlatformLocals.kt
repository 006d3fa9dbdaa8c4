// Compose UI's platform composition locals.
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * ViewSettings is the ViewConfiguration type that LocalViewConfiguration provides.
 */
typealias ViewSettings = androidx.compose.ui.platform.ViewConfiguration

/**
 * Each property is the CompositionLocal object itself, not its value; reading current still needs
 * a composition.
 */
object PlatformLocals {
    val density = LocalDensity
    val layoutDirection = LocalLayoutDirection
    val focusManager = LocalFocusManager
    val viewSettings = LocalViewConfiguration
}
