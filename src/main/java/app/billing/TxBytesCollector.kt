/*
 * Streams upload counts into formatted upload-rate text.
 */
package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.collectLatest

/** Launches collection of vpnManager.uploadKb via TxBytesFormatter. */
class TxBytesCollector(private val activity: MainActivity) {
    suspend fun run() {
        // collectLatest cancels an unfinished formatting step once a newer count arrives.
        activity.vpnManager().uploadKb.collectLatest(TxBytesFormatter(activity)::emit)
    }
}
