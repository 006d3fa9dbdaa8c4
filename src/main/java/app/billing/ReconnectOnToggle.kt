package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to connectingState toggling true — applies the UI variant that
 * matches the selected bundle's type, then resets connectingState to false.
 *
 * Required by: InternetCheckCollector
 */
class ReconnectOnToggle(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values, including the reset emitted below, are ignored.
        if (value) {
            val isPremium = activity.mainViewModel().ipBundleState.value.type == 3

            if (isPremium) {
                activity.connectPremium()
            } else {
                activity.connectFree()
            }

            // Resetting to false lets the next true count as a new toggle; the false value comes
            // back here and is ignored.
            activity.mainViewModel().connectingState.emit(false)
        }
    }
}
