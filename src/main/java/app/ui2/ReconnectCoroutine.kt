/*
 * Handles a tap on a server. It reads the saved preferences and the last server id, rejects some
 * taps early and stops a running VPN. Otherwise it starts ServerSelectionTask in the view model
 * scope, then navigates home and signals the connecting state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.nav.AppNavigator
import app.nav.NavOptionsLambda
import app.billing.sendCommand
import app.peach.state.ConnectionState
import app.peach.state.ServerSelectionTask
import app.peach.state.VpnState
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReconnectCoroutine(
    private val mainModel: MainViewModel,
    private val server: ChildRecyclerModel,
    private val activity: MainActivity,
    private val navigator: AppNavigator,
    private val preferencesState: MutableState<PeachPreferences?>,
    private val vpnState: MutableState<VpnState>
) {

    suspend operator fun invoke() {
        val peachPreferences = preferencesState.value
        // 1. Fetch the last server id
        val lastServerIpId = mainModel.loadLastServerId()
        // userType is compared as the string "3", so a null preferences value counts as not an
        // OpenConnect user.
        val isOpenConnectUser = peachPreferences?.userType == "3"

        // 2. Validation checks
        if (server.serverIp == "8.8.8.8" || (isOpenConnectUser && !server.isFree)) {
            // A rejected server only emits true on loadingState; no VPN or navigation change
            // happens.
            mainModel.loadingState.emit(true)
            return
        }

        if (vpnState.value.connectionState == ConnectionState.CONNECTED){
                activity.stopVpn()
            Log.d("didend","")
            activity.vpnServiceHolder().service?.sendCommand("23423423")
            // Choosing the server that was last connected stops it and returns home without
            // starting a new selection task.
            if (server.ipId == lastServerIpId) {
                navigator.navController.navigate("home", NavOptionsLambda.navOptionsPopUp)
                return
            }
        }
        // 3. Launch the server selection task in the view model scope
        mainModel.viewModelScope.launch(block = ServerSelectionTask(server.ipId, mainModel))

        if (isOpenConnectUser) mainModel.busyState.emit(true)
        navigator.navController.navigate("home", NavOptionsLambda.navOptionsPopUp)
        // connectingState is emitted only after this 500 ms pause that follows navigation.
        delay(500)
        mainModel.connectingState.emit(true)
    }
}
