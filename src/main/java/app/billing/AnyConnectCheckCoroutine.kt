/*
 * Decides, from stored user preferences and the selected ip bundle, whether to start an AnyConnect
 * session or only set the view model's busy and loading flags. Each preference is read with its
 * own first() call on the preferences flow. On the launching path the flags are emitted first, and
 * then startAnyConnectCoroutine runs in a new IO scope that this function does not wait for.
 */
package app.billing

import android.util.Log
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun anyConnectCheckCoroutine(activity: MainActivity) {
    val userStatus = activity.preferencesStore().preferencesFlow.first().userStatus
    val userType = activity.preferencesStore().preferencesFlow.first().userType
    val lastSelectedIpId = activity.preferencesStore().preferencesFlow.first().lastSelectedServerIpId
    Log.d("anyerrorstate5", activity.mainViewModel().ipBundleState.value.ip + " " + activity.mainViewModel().ipBundleState.value.countryName + " " + activity.mainViewModel().ipBundleState.value.ipName + " " + lastSelectedIpId.toString())
    // A null ip makes the safe call yield null, and null != true is true, so a missing ip takes
    // the launch path just as a non-matching ip does.
    if(userStatus!="3" && activity.mainViewModel().ipBundleState.value.ip?.contains("8.8.8.8")!=true)
    {
        Log.d("anyerrorstate", "2")
        if(userType=="3")
        {
            activity.mainViewModel().busyState.emit(true)
            activity.mainViewModel().loadingState.emit(false)
        }else{
            Log.d("anyerrorstate", "3")
            activity.mainViewModel().busyState.emit(false)
            activity.mainViewModel().loadingState.emit(false)
            Log.d("didendany", "")
            // The new scope is not tied to the activity, so this function returns as soon as the
            // launch is queued.
            CoroutineScope(Dispatchers.IO).launch {
                startAnyConnectCoroutine(activity)
            }
        }
    }
    else if(userType!="3")
    {
        activity.mainViewModel().loadingState.emit(true)
        activity.mainViewModel().busyState.emit(false)
    }
}
