/*
 * Waits five seconds, then connects the VPN manager if AppConfig reports a network, waiting one
 * more second before moving the activity's task to the background; without a network it only logs
 * a warning.
 */
package app.billing

import android.util.Log
import app.config.AppConfig
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AutoConnectJob(private val activity: MainActivity) {
    suspend fun run() {
        delay(5000)
        Log.d("MainActivity", "Auto-connect triggered from boot")

        val hasNetwork = AppConfig.isNetworkConnected(activity)
        if (!hasNetwork) {
            Log.w("MainActivity", "No internet available for auto-connect")
        } else {
            activity.vpnManager().connect()
            delay(1000)
            activity.lifecycleScope.launch { activity.moveTaskToBack(true) }
        }
    }
}
