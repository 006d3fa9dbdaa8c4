/*
 * Stores the connection card's button arguments and passes them to connectButtonContent each time
 * invoke runs. It adds no logic or state of its own, so any change in behaviour belongs in the
 * callee.
 */
package app.peach.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.peach.state.ConnectionState
import app.peach.ui.connection.connectButtonContent

class ConnectionCardContent(
    private val isConnected: Boolean,
    private val isConnecting: Boolean,
    private val state: ConnectionState,
    private val modifier: Modifier,
    private val padding: Float,
    private val changed: Int
) {
    @Composable
    fun invoke() {
        connectButtonContent(
            isConnected = isConnected,
            isConnecting = isConnecting,
            state = state,
            modifier = modifier,
            padding = padding
        )
    }
}
