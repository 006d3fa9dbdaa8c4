/*
 * Connects automatically only when the stored auto-connect flag is set and the connection state is
 * DISCONNECTED, choosing the premium or free path from the selected bundle.
 */
package app.billing

import android.widget.Toast
import com.valtavo.peach.MainActivity
import app.peach.state.ConnectionState
import kotlinx.coroutines.flow.first

suspend fun autoConnectCoroutine(activity: MainActivity) {
    val user = activity.preferencesStore().preferencesFlow.first()
    if (user.isAutoConnect) {
        // Only an isFree() result of 0 goes on to connect; any other value shows the toast
        // instead.
        if(activity.mainViewModel().ipBundleState.value.isFree() == 0) {
            // Bundle type 3 uses connectPremium and every other type uses connectFree.
            if (activity.mainViewModel().ipBundleState.value.type == 3) {
                if(activity.mainViewModel().connectionState.value.connectionState == ConnectionState.DISCONNECTED) {
                    activity.connectPremium()
                }
            } else {
                if(activity.mainViewModel().connectionState.value.connectionState == ConnectionState.DISCONNECTED) {
                    activity.connectFree()
                }
            }
        } else {
            Toast.makeText(activity, "Please select a premium server", Toast.LENGTH_SHORT).show()
        }
    }
}
