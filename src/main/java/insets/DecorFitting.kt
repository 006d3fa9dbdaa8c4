// WindowCompat.setDecorFitsSystemWindows.
package insets

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Passing false lets the window draw under the system bars, so content must handle insets itself.
 */
object DecorFitting {
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
