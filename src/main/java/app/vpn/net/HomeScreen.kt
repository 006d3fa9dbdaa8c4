/*
 * Builds the home route: RailScaffold places the side rail beside a weighted content column and
 * handles Back, and HomeScreen fills that column with a connection card and a server card.
 * HomeScreen mirrors the view models' flows into Compose state and starts the IP lookups and the
 * login observer once. It folds connection state, rates, IPs and the chosen protocol into one
 * NetworkDetails for the server card. protocolName turns the stored protocol choice and the picked
 * server's type into the label shown there.
 */
package app.vpn.net

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.nav.AppNavigator
import app.nav.LoginSettingsCoroutine
import app.peach.state.ConnectionState
import app.peach.state.localIpJob
import app.peach.ui.ConnectionCardContent
import app.peach.ui.NetworkDetails
import app.peach.ui.ServerCardContent
import app.peach.ui.observeLoginJob
import app.peach.ui.theme.PeachTypography
import app.peach.ui.theme.peachTheme
import app.lambdas.MultiTaskLambda
import app.rail.LocalBackHandler
import callbacks.ScreenAction
import navhost.BackStack
import androidx.compose.runtime.CompositionLocalProvider
import app.rail.RailAccount
import app.rail.RailNavigation
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ui.compose.Dimens
import kotlin.jvm.internal.Ref

/**
 * A top-level screen beside the side rail. Back is callbacks/ScreenAction kind 3: the screen's back
 * callbacks first; else, while the rail does not hold the focus, Back moves the focus to the rail; from the
 * rail it is MultiTaskLambda opcode 3: back to the previous destination, or the activity finishes when there is none.
 */
@Composable
internal fun RailScaffold(route: String, navigator: AppNavigator, loginViewModel: LoginViewModel, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Shared by the rail and the Back handler, so Back can move the focus onto the rail.
    val railFocus = remember { FocusRequester() }
    // Tracks whether the rail or any of its children holds the focus (hasFocus), fed from the
    // rail's onFocusChanged.
    val railFocused = remember { mutableStateOf(false) }
    // Null until LoginSettingsCoroutine fills it, so the rail first draws with no account.
    val account = remember { mutableStateOf<RailAccount?>(null) }
    LaunchedEffect(Unit) {
        LoginSettingsCoroutine(loginViewModel.fetchOnIo().customerUserName, loginViewModel, account).run()
    }
    // The screen's own back callbacks (BackNavigationHost) go first.
    val backStack = remember { BackStack() }
    // A new ScreenAction is built for each Back press, so it sees the back stack and the focus
    // flag as they are at that moment.
    BackHandler { ScreenAction(backStack, railFocus, MultiTaskLambda(3, navigator, context), railFocused, 3).invoke() }
    Row(Modifier.fillMaxSize().background(peachTheme.background)) {
        RailNavigation(route, account.value, navigator.navController, railFocus,
            Modifier.onFocusChanged { railFocused.value = it.hasFocus })
        // weight(1f) gives the content column all the width the rail leaves.
        Column(Modifier.fillMaxHeight().weight(1f).padding(Dimens.screenPaddingV)) {
            // Screens inside the content reach this same backStack through LocalBackHandler, which
            // is how their callbacks are found before the rail logic.
            CompositionLocalProvider(LocalBackHandler provides backStack) { content() }
        }
    }
}

@Composable
internal fun HomeScreen(navigator: AppNavigator, mainViewModel: MainViewModel, loginViewModel: LoginViewModel, isHome: Boolean) {
    // Seeded with the flow's current value so the first frame already has a server; the effect
    // below then copies every later emission.
    val bundle: MutableState<IpBundle> = remember { mutableStateOf(mainViewModel.ipBundleState.value) }
    LaunchedEffect(Unit) { mainViewModel.ipBundleState.collect { bundle.value = it } }
    // The public IP through the IP echo (localIpJob → publicIpState); the connected server's IP through
    // get-ip-from-domain while connected (observeLoginJob → connectedIpJob → connectedIpState).
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { localIpJob(loginViewModel, Ref.ObjectRef<String>().apply { element = "" }) } }
    // Gets the bundle's state holder rather than its value, so it can read later updates.
    LaunchedEffect(Unit) { observeLoginJob(mainViewModel, loginViewModel, bundle) }
    val publicIp by loginViewModel.publicIpState.collectAsState()
    val serverIp by loginViewModel.connectedIpState.collectAsState()
    val vpn by mainViewModel.connectionState.collectAsState()
    // The traffic each second: upload in uploadRateState, download in downloadRateState (Tx/RxBytesCollector, VpnStatusBridge).
    val uploadRate by mainViewModel.uploadRateState.collectAsState()
    val downloadRate by mainViewModel.downloadRateState.collectAsState()
    // Stays 0 until the stored preference is read, so the label falls back on the server type for
    // the first frames; the preference is read once, not followed.
    val selectedProtocol = remember { mutableStateOf(0) }
    LaunchedEffect(Unit) { selectedProtocol.value = mainViewModel.userPreferences.data.first().selectedProtocol }

    val state = vpn.connectionState
    val connected = state == ConnectionState.CONNECTED
    val connecting = state == ConnectionState.CONNECTING
    val server = bundle.value
    val details = NetworkDetails(
        protocol = protocolName(selectedProtocol.value, server.type),
        status = if (connected) "Connected" else if (connecting) "Connecting" else "Disconnected",
        statusColor = if (connected) peachTheme.connected else peachTheme.disconnected,
        server = serverIp?.takeIf { connected && it.isNotBlank() } ?: server.ip?.takeIf { it.isNotBlank() } ?: "–",
        upload = if (connected) uploadRate else "–", download = if (connected) downloadRate else "–",
        ip = publicIp.orEmpty(), isConnected = connected, isConnecting = connecting,
    )
    RailScaffold("home", navigator, loginViewModel) {
        // The row scrolls vertically, and the two cards split its width evenly through weight(1f).
        Row(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            HomeCard(Modifier.weight(1f).testTag("connection_card")) {
                ConnectionCardContent(connected, connecting, state, Modifier.fillMaxWidth(), 8f, 0).invoke()
                // Shows "…" while the public IP is null or blank.
                Text("Your IP: " + (publicIp?.takeIf { it.isNotBlank() } ?: "…"), color = peachTheme.secondaryText,
                    style = PeachTypography.body, modifier = Modifier.align(Alignment.CenterHorizontally).testTag("public_ip"))
            }
            HomeCard(Modifier.weight(1f).testTag("server_card")) {
                // The change action navigates to the server route with the shared pop-up options;
                // invoke(this) passes the card's ColumnScope.
                ServerCardContent(server, Modifier.testTag("change_location"), { navigator.navController.navigate("server", app.nav.NavOptionsLambda.navOptionsPopUp) }, 0, details).invoke(this)
            }
        }
    }
}

@Composable
private fun HomeCard(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    // Every home card uses the theme's card colours and the shared corner and padding sizes.
    Card(modifier, shape = RoundedCornerShape(Dimens.cardCorner), colors = CardDefaults.cardColors(containerColor = peachTheme.card, contentColor = peachTheme.primaryText)) {
        Column(Modifier.fillMaxWidth().padding(Dimens.cardPadding), content = content)
    }
}

/** Protocol 1 = Shadowsocks, 2 = OpenConnect; otherwise the picked server's type says (4 / 3). */
internal fun protocolName(selectedProtocol: Int, bundleType: Int?): String = when {
    // Traced: (1, 3) gives Shadowsocks; (2, 4) skips this branch and gives OpenConnect; (0, 4)
    // gives Shadowsocks; (0, 3) gives OpenConnect; (0, null) gives Automatic. So an explicit
    // choice of 1 or 2 beats the server type.
    selectedProtocol == 1 || (selectedProtocol != 2 && bundleType == 4) -> "Shadowsocks"
    selectedProtocol == 2 || bundleType == 3 -> "OpenConnect"
    else -> "Automatic"
}
