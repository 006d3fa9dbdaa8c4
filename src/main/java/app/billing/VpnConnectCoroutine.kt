/*
 * Applies the same gate as the AnyConnect check, using the stored userStatus, the stored userType
 * and the selected ip. On the launching path it makes sure the app holds VPN consent before it
 * starts watching the connection. When the system needs consent, the consent intent goes to
 * vpnPermissionLauncher. Otherwise connectionWatcher runs in a detached IO scope.
 */
package app.billing

import android.net.VpnService
import android.util.Log
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun vpnConnectCoroutine(activity: MainActivity) {
    val userStatus = activity.preferencesStore().preferencesFlow.first().userStatus
    val userType = activity.preferencesStore().preferencesFlow.first().userType
    val lastSelectedIpId = activity.preferencesStore().preferencesFlow.first().lastSelectedServerIpId
    Log.d("errorstate5", activity.mainViewModel().ipBundleState.value.ip + " " + activity.mainViewModel().ipBundleState.value.countryName + " " + activity.mainViewModel().ipBundleState.value.ipName + " " + lastSelectedIpId.toString())
    if(userStatus!="3" && activity.mainViewModel().ipBundleState.value.ip?.contains("8.8.8.8")!=true)
    {
        Log.d("errorstate", "2")
        if(userType=="3")
        {
            activity.mainViewModel().busyState.emit(true)
            activity.mainViewModel().loadingState.emit(false)
        }else{
            Log.d("errorstate", "3")
            activity.mainViewModel().busyState.emit(false)
            activity.mainViewModel().loadingState.emit(false)
            // VpnService.prepare returns null when the app already holds VPN consent, and a
            // consent intent otherwise.
            val intent = VpnService.prepare(activity)
            if (intent != null) activity.vpnPermissionLauncher.launch(intent)
            else {
                CoroutineScope(Dispatchers.IO).launch {
                    activity.connectionWatcher()
                }
            }
        }
    }
    else if(userType!="3")
    {
        // With userType "3" this fallback branch emits nothing.
        activity.mainViewModel().loadingState.emit(true)
        activity.mainViewModel().busyState.emit(false)
    }
}
