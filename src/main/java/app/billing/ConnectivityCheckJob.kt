package app.billing

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs one connectivity check and writes the result to online; false makes UpdateGateContent
 * show the Connection Lost screen.
 */
class ConnectivityCheckJob(
    private val activity: MainActivity,
    private val online: MutableState<Boolean>
) {

    suspend fun run() {
        val connected = AppConfig.isNetworkConnected(activity)
        if (connected) {
            online.value = true
            val vm = activity.loginViewModelState.value
            val accessToken = Ref.ObjectRef<String>().apply {
                element = ""
            }
            // Launched in the view model's scope, so the version fetch is not cancelled if the
            // calling coroutine ends first.
            vm.viewModelScope.launch(vm.dispatcher) {
                vm.fetchAppVersion(accessToken.element)
            }
        } else {
            online.value = false
        }
    }
}
