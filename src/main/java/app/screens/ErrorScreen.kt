package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.nav.AppNavigator
import app.nav.PeachScaffoldContent
import com.valtavo.peach.MainActivity
import vpn.service.VpnManager

/**
 * The app's content behind the update gate: the navigation host with every route, starting at
 * the splash.
 */
@Composable
fun ErrorScreen(vpnManager: VpnManager) {
    val activity = LocalContext.current as MainActivity
    val navController = rememberNavController()
    val navigator = remember(navController) { AppNavigator(navController) }
    Box(modifier = Modifier.fillMaxSize()) {
        val scaffold = PeachScaffoldContent(
            navController, "splash1", 0, navigator, activity.loginViewModelState.value, activity,
            activity.mainViewModel(), "home", activity.paymentViewModel(),
        )
        scaffold(a_2.a, currentComposer, 0)
    }
}
