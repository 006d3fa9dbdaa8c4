/*
 * Holds the composable content of a retry button, which shows a single text label.
 */
package app.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TryAgainButton {
    // Content of the retry button
    val content: @Composable RowScope.() -> Unit = {
        Text(text = "Try Again")
    }
}
