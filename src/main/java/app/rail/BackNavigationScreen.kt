/*
 * Sends back presses to the platform BackHandler or, when LocalBackHandler provides a
 * BackEventDispatcher, to a lambda registered with it that reports whether it consumed the event.
 */
package app.rail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalBackHandler = staticCompositionLocalOf<BackEventDispatcher?> { null }

@Composable
internal fun BackNavigationHost(enabled: Boolean, onBack: () -> Unit) {
    val dispatcher = LocalBackHandler.current
    // Without a provided dispatcher, the standard activity back handling receives the callback
    // directly.
    if (dispatcher == null) {
        BackHandler(enabled = enabled, onBack = onBack)
        return
    }
    val enabledState by rememberUpdatedState(enabled)
    val onBackState by rememberUpdatedState(onBack)
    DisposableEffect(dispatcher) {
        // Reads the latest values so the registration survives recompositions.
        val handler: () -> Boolean = {
            if (enabledState) {
                onBackState()
                true
            } else {
                false
            }
        }
        dispatcher.register(handler)
        // Unregistering the same lambda instance on disposal or on a dispatcher change keeps stale
        // handlers off the dispatcher.
        onDispose { dispatcher.unregister(handler) }
    }
}
