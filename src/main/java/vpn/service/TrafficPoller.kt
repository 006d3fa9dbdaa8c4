/*
 * Runs on the manager's handler once a second while the controller reports connected, reposting
 * itself each tick and publishing per-tick download and upload amounts to the manager's flows. The
 * first check that fails stops the loop. It clears the polling flag so startPolling can post it
 * again, and it resets the baselines and the byte total.
 */
package vpn.service

import android.net.TrafficStats

import kotlinx.coroutines.launch

class TrafficPoller(private val vpnManager: VpnManager) : Runnable {
    private var rxBytes = 0L
    private var txBytes = 0L

    override fun run() {
        if (vpnManager.controller?.isConnected("23423423")==true) {
            vpnManager.state.value = ConnectionState.CONNECTED

            val totalBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()

            val newRxBytes = TrafficStats.getTotalRxBytes()
            val newTxBytes = TrafficStats.getTotalTxBytes()
            // The emit is skipped when the combined total is unchanged, so the flows keep their
            // last values rather than dropping to zero.
            if (vpnManager.lastTotalBytes != totalBytes) {
                vpnManager.lastTotalBytes = totalBytes
                vpnManager.scope.launch {
                    // Integer division into KiB per tick; 5120 new bytes gives 5. The first tick
                    // after a reset only takes the counts (since boot) as its baseline.
                    if (rxBytes == 0L && txBytes == 0L) {
                        rxBytes = newRxBytes
                        txBytes = newTxBytes
                    }
                    val download = (newRxBytes - rxBytes) / 1024
                    vpnManager.downloadKb.emit(download)

                    val upload = (newTxBytes - txBytes) / 1024
                    vpnManager.uploadKb.emit(upload)

                    rxBytes = newRxBytes
                    txBytes = newTxBytes
                }
            }
            vpnManager.handler.postDelayed(this, 1000)

        } else {
            vpnManager.polling = false

            rxBytes = 0L
            txBytes = 0L
            vpnManager.lastTotalBytes = 0

            vpnManager.state.value = ConnectionState.DISCONNECTED
        }
    }
}
