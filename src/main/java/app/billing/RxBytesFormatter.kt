package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Formats the download counter via formatBytes() and emits it into downloadRateState. */
class RxBytesFormatter(private val activity: MainActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // downloadRateState is also written by VpnStatusBridge.syncState; the most recent write wins.
        activity.mainViewModel().downloadRateState.emit(MainActivity.formatBytes(value).toString())
    }
}
