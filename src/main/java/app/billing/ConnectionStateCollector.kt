/*
 * Forwards every VPN manager state to ConnectionStateMapper; collectLatest cancels an unfinished
 * mapping when a newer state arrives.
 */
package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.collectLatest

/** Launches collection of vpnManager.state via ConnectionStateMapper. */
class ConnectionStateCollector(private val activity: MainActivity) {
    suspend fun run() {
        activity.vpnManager().state.collectLatest(ConnectionStateMapper(activity)::emit)
    }
}
