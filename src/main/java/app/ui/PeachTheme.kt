// The plan card's colours and text styles in their plainest form: Material 3's.
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object PeachTheme {
    val colors: ColorScheme @Composable get() = MaterialTheme.colorScheme
}

val PeachTypography: Typography @Composable get() = MaterialTheme.typography
