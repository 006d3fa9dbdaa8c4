package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Formats the upload counter via formatBytes() and emits it into uploadRateState. */
class TxBytesFormatter(private val activity: MainActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // uploadRateState is also written by VpnStatusBridge.syncState; the most recent write wins.
        activity.mainViewModel().uploadRateState.emit(MainActivity.formatBytes(value).toString())
    }
}
