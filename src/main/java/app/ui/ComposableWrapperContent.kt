// The contents ComposableWrapper shows: the offline content in the app theme, and a placeholder.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.billing.ThemeStateCollector
import app.billing.dark

/** The offline content (ConnectionLostContent) centred, its Try Again button focused once shown. */
@Composable
fun ErrorContent(retryAction: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().padding(20.dp), Arrangement.spacedBy(8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        with(ConnectionLostContent(retryAction, focusRequester, 0)) { invoke() }
    }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/** The app theme as the stored dark-mode flag sets it. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(ThemeStateCollector.INSTANCE.dark.value ?: false, content)

/**
 * Stand-in: ComposableWrapper's variants past 2 show PlaceholderContent(action). Nothing in the code says what it
 * shows, so it shows nothing; it only lets ComposableWrapper compile (nothing constructs ComposableWrapper).
 */
@Composable
fun PlaceholderContent(action: () -> Unit) = Unit
