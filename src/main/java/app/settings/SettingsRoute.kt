// The settings route: loadSettings fills the states, the live preferences give account, theme and speed-test
// results, and SettingsScreen shows them with SettingsController behind its rows.
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.nav.AppNavigator
import app.peach.state.ConnectionState
import app.rail.RailAccount
import app.speedtest.ui.LastSpeedTestMapper
import app.speedtest.ui.TestAvailability
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

@Composable
fun SettingsRoute(navigator: AppNavigator, loginViewModel: LoginViewModel, mainViewModel: MainViewModel) {
    val context = LocalContext.current
    val initialFocus = remember { FocusRequester() }
    val preferencesState = remember { mutableStateOf<PeachPreferences?>(null) }
    val autoConnectState = remember { mutableStateOf<Boolean?>(null) }
    val protocolState = remember { mutableStateOf(VpnProtocol.Automatic) }
    val alreTiaCountState = remember { mutableIntStateOf(0) }
    val alreTiaEnabledState = remember { mutableStateOf<Boolean?>(null) }
    val alreTiaOnlyState = remember { mutableStateOf<Boolean?>(null) }
    var focusedItem by rememberSaveable(init = DefaultProfileProvider.DEFAULT)
    LaunchedEffect(Unit) {
        loadSettings(
            loginViewModel, mainViewModel, context.applicationContext, initialFocus, preferencesState,
            autoConnectState, protocolState, alreTiaCountState, alreTiaEnabledState, alreTiaOnlyState,
        )
    }
    val live by mainViewModel.userPreferences.data.collectAsState(null)
    val vpn by mainViewModel.connectionState.collectAsState()
    val scope = rememberCoroutineScope()
    val controller = remember {
        SettingsController(navigator, loginViewModel, mainViewModel, context, protocolState, autoConnectState, scope)
    }
    val prefs = live ?: preferencesState.value ?: PeachPreferences.getDefaultInstance()
    val account = RailAccount.fromPreferences(prefs)
    val protocol = protocolState.value
    val availability = when {
        vpn.connectionState != ConnectionState.CONNECTED -> TestAvailability.VpnOff
        protocol == VpnProtocol.Shadowsocks -> TestAvailability.NotOpenConnect
        else -> TestAvailability.Available
    }
    val model = SettingsModel(
        email = account.email,
        planLabel = account.planLabel,
        planDetail = account.detail,
        isPremium = account.isPremium,
        autoConnect = autoConnectState.value ?: prefs.isAutoConnect,
        protocol = protocol,
        alreTiaEnabled = alreTiaEnabledState.value ?: false,
        alreTiaOnlyMode = alreTiaOnlyState.value ?: false,
        alreTiaCount = alreTiaCountState.intValue,
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
        darkMode = !prefs.lightTheme,
        lastSpeedTest = LastSpeedTestMapper.fromSummary(prefs.lastSpeedTest),
        speedTestAvailability = availability,
        lastBaseline = LastSpeedTestMapper.fromSummary(prefs.lastBaseline),
    )
    SettingsScreen(model, focusedItem, { focusedItem = it }, controller, initialFocus)
}
