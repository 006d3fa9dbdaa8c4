package app.billing

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import app.peach.state.ConnectionState
import app.peach.state.VpnState
import app.util.registerReceiverCompat
import app.vpn.net.StatusBase
import app.vpn.net.StatusPoller
import app.vpn.net.VpnServiceConnection
import app.vpn.net.VpnStatusReceiver
import com.valtavo.peach.MainActivity
import com.valtavo.peach.service.OpenVpnService
import org.infradead.libopenconnect.LibOpenConnect

/**
 * Status bridge between [OpenVpnService] and the main screen.
 *
 * Binds to the service, listens for its status broadcasts and polls it, and
 * surfaces the tunnel state (Peach [ConnectionState]) and the traffic labels
 * into the main view model.
 */
internal class VpnStatusBridge(private val activity: MainActivity) : StatusBase() {

    init {
        // The counters are assigned before the service is bound and the poller is posted, so
        // syncState never reads an unset stats object.
        prevStats = LibOpenConnect.VPNStats()
        lastStats = LibOpenConnect.VPNStats()
        stats = LibOpenConnect.VPNStats()
        retryCount = 0
        connection = VpnServiceConnection(0, this)
        context = activity

        // Bind to the VPN service so connection state/stats flow to this base.
        val serviceIntent = Intent(activity, OpenVpnService::class.java).apply {
            action = "com.openconnect.START_SERVICE"
        }
        // BIND_AUTO_CREATE starts the service if it is not running; bound records whether the bind
        // request was accepted.
        bound = activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

        receiver = VpnStatusReceiver(this)
        activity.registerReceiverCompat(
            receiver,
            IntentFilter("com.openconnect.VPN_STATUS")
        )

        tag = "MainActivity"
        handler = Handler(Looper.getMainLooper())
        statusPoller = StatusPoller(this)
        // mPoll keeps the poller from being scheduled twice; removeCallbacks drops any pending
        // copy before posting a fresh one.
        if (!mPoll) {
            mPoll = true
            handler.removeCallbacks(statusPoller)
            handler.post(statusPoller)
        }
    }

    /** Surfaces the service's connection state and the byte counters. */
    fun syncState(service: OpenVpnService?) {
        service?.let {
            // The code is read under the service's own lock, so it is not read in the middle of a
            // locked write.
            val code = synchronized(it) { it.connectionCode }
            // Codes 1, 3 and 4 count as connecting and 5 as connected; every other code, unknown
            // ones included, counts as disconnected.
            val vpnState = when (code) {
                1, 3, 4 -> VpnState(ConnectionState.CONNECTING)
                5 -> VpnState(ConnectionState.CONNECTED)
                else -> VpnState(ConnectionState.DISCONNECTED)
            }
            // The state is pushed only when the selected bundle's type is 3; otherwise
            // connectionState is left unchanged.
            if (activity.mainViewModel().ipBundleState.value.type == 3) {
                activity.mainViewModel().connectionState.value = vpnState
            }
        }

        // The labels refresh even when service is null, using the last stats held here.
        activity.mainViewModel().uploadRateState.value =
            OpenVpnService.humanReadableByteCount(stats.txBytes)
        activity.mainViewModel().downloadRateState.value =
            OpenVpnService.humanReadableByteCount(stats.rxBytes)
    }
}
