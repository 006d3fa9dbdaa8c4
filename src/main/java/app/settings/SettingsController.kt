// What the settings screen's rows and protocol options do:
// open the plans, split-tunnel (premium only) and speed-test routes, toggle auto-connect and dark mode, open the links,
// log out (stopping a running VPN), and save the protocol choice.
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.nav.AppNavigator
import app.peach.state.ClearLoginJob
import app.peach.state.ThemeToggleJob
import app.peach.state.setAutoConnectJob
import app.rail.RailAccount
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsController(
    private val navigator: AppNavigator,
    private val loginViewModel: LoginViewModel,
    private val mainViewModel: MainViewModel,
    private val context: Context,
    private val protocolState: MutableState<VpnProtocol>,
    private val autoConnectState: MutableState<Boolean?>,
    private val scope: CoroutineScope,
) {
    fun onSettingSelected(item: SettingItem) {
        when (item) {
            SettingItem.Profile -> navigator.navController.navigate("purchase")
            SettingItem.AutoConnect -> scope.launch {
                val on = !loginViewModel.loadPreferences().isAutoConnect
                setAutoConnectJob(loginViewModel, on)
                autoConnectState.value = on
            }
            // As the row's hint says: the split-tunnel screen for a premium account, the plans for any other.
            SettingItem.AlreTia -> scope.launch(Dispatchers.Main) {
                val premium = RailAccount.fromPreferences(mainViewModel.userPreferences.data.first()).isPremium
                navigator.navController.navigate(if (premium) "split_tunnel" else "purchase")
            }
            SettingItem.SpeedTest -> navigator.navController.navigate("speed_test")
            // ThemeToggleJob stores the inverse of what it is given, so the current flag toggles it.
            SettingItem.DarkMode -> scope.launch {
                ThemeToggleJob(mainViewModel, mainViewModel.userPreferences.data.first().lightTheme).run()
            }
            SettingItem.Terms, SettingItem.Privacy, SettingItem.Support -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(linkUrls.getValue(item))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // A running VPN stops with the session (DisconnectedStateEmitter shows it stopped). Navigation belongs on
            // the main thread, whichever thread the preference write resumes on.
            SettingItem.Logout -> scope.launch(Dispatchers.Main) {
                (context as? MainActivity)?.stopVpn()
                DisconnectedStateEmitter(mainViewModel).run()
                ClearLoginJob(mainViewModel).run()
                navigator.navigateToLogin()
            }
            SettingItem.Protocol -> Unit
        }
    }

    fun selectProtocol(protocol: VpnProtocol) {
        scope.launch { SaveSelectionCoroutine(mainViewModel, protocol, protocolState).run() }
    }
}
