/*
 * Streams VPN manager error messages to ToastCollector for display.
 */
package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.collectLatest

/** Launches collection of vpnManager.errorMessage via ToastCollector. */
class ToastLauncher(private val activity: MainActivity) {
    suspend fun run() {
        // A newer message cancels ToastCollector's still-suspended work on the previous one.
        activity.vpnManager().errorMessage.collectLatest(ToastCollector(activity)::emit)
    }
}
