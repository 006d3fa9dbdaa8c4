package app.billing

import android.widget.Toast
import app.config.AppConfig
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Checks network connectivity once, then registers ReconnectOnToggle to
 * observe connectingState if connected, or shows "No internet available"
 * Toast if not.
 */
class InternetCheckCollector(private val activity: MainActivity) {
    suspend fun run() {
        // Connectivity is checked only once; later network changes do not rerun this choice.
        val connected = AppConfig.isNetworkConnected(activity)

        if (connected) {
            // Collection stays in this call, so nothing after it runs while it is active.
            activity.mainViewModel().connectingState.collectLatest(ReconnectOnToggle(activity)::emit)
        } else {
            Toast.makeText(activity, "No internet available", Toast.LENGTH_SHORT).show()
        }
    }
}
