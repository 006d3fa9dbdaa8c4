package vpn.service

import android.content.Context
import android.net.TrafficStats
import android.os.RemoteException
import android.util.Log

import app.vpn.net.StatusCallback

import tunnel.TunnelConfig
import tunnel.TunnelController
import tunnel.TunnelHandle
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.outline.vpn.VpnTunnelService

class VpnManager(val context: Context, val scope: CoroutineScope
) {
    val state = MutableStateFlow(ConnectionState.DISCONNECTED)
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    var polling = false
    val downloadKb = MutableStateFlow(0L)
    val uploadKb = MutableStateFlow(0L)
    var lastTotalBytes = 0L
    val errorMessage = MutableStateFlow("")

    var controller: TunnelController? = null
    var active = false

    val trafficPoller = TrafficPoller(this)

    val callback = StatusCallback(
        2,
        this
    )

    /** The running tunnel's controller, as the callers that stop it name it (set with [controller]). */
    @JvmField var session: TunnelHandle? = null

    /** The config of the last start, for a start that names none (auto-connect after boot). */
    var lastConfig: String? = null

    /** Binds the tunnel service; [callback] hands this manager its controller. */
    fun bind(): Boolean =
        context.bindService(Intent(context, VpnTunnelService::class.java), callback, Context.BIND_AUTO_CREATE)

    /** Starts the tunnel with [config], then reports its state and starts the traffic poller. */
    fun start(config: String) {
        lastConfig = config
        state.value = ConnectionState.CONNECTING
        connect(config)
        scope.launch { ConnectionStateEmitter(this@VpnManager).emitState() }
        handler.post { startPolling() }
    }

    /** Starts the tunnel again with the last config; without one nothing starts. */
    fun connect() {
        lastConfig?.let { start(it) }
    }

    /** Stops the running tunnel and reports the state. */
    fun stop() {
        session?.stop("23423423")
        scope.launch { ConnectionStateEmitter(this@VpnManager).emitState() }
    }

    fun startPolling() {
        // Never schedules a second poller, and only starts while the tunnel is connected.
        if (polling || controller?.isConnected("23423423")!=true) return

        // Without device byte counters the poller would have nothing to measure, so polling stays
        // off.
        if (TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED.toLong() ||
            TrafficStats.getTotalTxBytes() == TrafficStats.UNSUPPORTED.toLong()
        ) {
            return
        }

        polling = true
        // Drops any pending run so exactly one poller callback is queued.
        handler.removeCallbacks(trafficPoller)
        handler.postDelayed(trafficPoller, 1000) // запускаем периодичиский опрос

    }

    @Throws(RemoteException::class)
    fun connect(config: String) {
        val tunnelConfig = TunnelConfig()

        try {
            // This id must match the one passed to isConnected elsewhere, or connections are never
            // detected.
            tunnelConfig.id = "23423423"
            tunnelConfig.config = config
            tunnelConfig.name = "Example Tunnel"
        } catch (e: Exception) {
            e.printStackTrace()
            VpnTunnelService.k.fine("Tunnel config missing name")
        }
        // With no controller nothing starts and no errorMessage is emitted.
        val result = controller?.startTunnel(tunnelConfig)
        if (result != null) {
            Log.d("servicenu", result.errorCode.toString())
            scope.launch() {
                // Only ERR_CLIENT_UNAUTHENTICATED has its own text; every other code, listed or
                // not, gets the server-unavailable text.
                when (result.errorCode) {
                    "ERR_PROXY_SERVER_UNREACHABLE" -> errorMessage.emit("The server is not available. Please choose another server")
                    "ERR_PROXY_SERVER_WRITE_FAILURE" -> errorMessage.emit("The server is not available. Please choose another server")
                    "ERR_PROXY_SERVER_READ_FAILURE" -> errorMessage.emit("The server is not available. Please choose another server")
                    "ERR_CLIENT_UNAUTHENTICATED" -> errorMessage.emit("Unauthenticated Client")
                    "ERR_PROXY_SERVER_UDP_NOT_SUPPORTED" -> errorMessage.emit("The server is not available. Please choose another server")
                    else -> errorMessage.emit("The server is not available. Please choose another server")
                }
            }
        }
    }
}
