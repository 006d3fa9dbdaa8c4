package app.billing

import android.widget.Toast
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each non-empty error message as a Toast, then clears errorMessage
 * so the same message is not shown again.
 *
 * Required by: ToastLauncher
 */
class ToastCollector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
            // Emitting an empty string clears the message, and the isNotEmpty check makes that
            // reset show no Toast.
            activity.vpnManager().errorMessage.emit("")
        }
    }
}
