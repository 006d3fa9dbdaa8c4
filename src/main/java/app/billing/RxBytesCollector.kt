/*
 * Streams download counts into formatted download-rate text.
 */
package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.collectLatest

/** Launches collection of vpnManager.downloadKb via RxBytesFormatter. */
class RxBytesCollector(private val activity: MainActivity) {
    suspend fun run() {
        // collectLatest cancels an unfinished formatting step once a newer count arrives.
        activity.vpnManager().downloadKb.collectLatest(RxBytesFormatter(activity)::emit)
    }
}
