// What VpnStatusBridge keeps about the OpenConnect service it watches, and the three ways news of the service
// reaches it (bind, status broadcast, poll); each passes the service to VpnStatusBridge.syncState.
package app.vpn.net

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import app.billing.VpnStatusBridge
import com.valtavo.peach.service.OpenVpnService
import org.infradead.libopenconnect.LibOpenConnect

open class StatusBase {
    lateinit var prevStats: LibOpenConnect.VPNStats
    lateinit var lastStats: LibOpenConnect.VPNStats
    lateinit var stats: LibOpenConnect.VPNStats
    var retryCount = 0
    lateinit var connection: ServiceConnection
    lateinit var context: Context
    var bound = false
    lateinit var receiver: BroadcastReceiver
    lateinit var tag: String
    lateinit var handler: Handler
    lateinit var statusPoller: Runnable
    var mPoll = false

    /** The bound service, once connected. */
    var service: OpenVpnService? = null

    /** Takes the service's latest stats, then lets the bridge show them. */
    internal fun update() {
        service?.let { s ->
            prevStats = lastStats
            lastStats = stats
            stats = synchronized(s) { s.stats }
        }
        (this as VpnStatusBridge).syncState(service)
    }
}

class VpnServiceConnection(val kind: Int, private val base: StatusBase) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        base.service = (binder as? OpenVpnService.LocalBinder)?.service
        base.update()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        base.service = null
    }
}

class VpnStatusReceiver(private val base: StatusBase) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = base.update()
}

/** Polls the service each second while the bridge lives. */
class StatusPoller(private val base: StatusBase) : Runnable {
    override fun run() {
        base.update()
        if (base.mPoll) base.handler.postDelayed(this, 1000)
    }
}
