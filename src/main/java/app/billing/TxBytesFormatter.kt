package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Formats the upload counter via formatBytes() and emits it into statusState. */
class TxBytesFormatter(private val activity: MainActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // statusState is also written by VpnStatusBridge.syncState; the most recent write wins.
        activity.mainViewModel().statusState.emit(MainActivity.formatBytes(value).toString())
    }
}
