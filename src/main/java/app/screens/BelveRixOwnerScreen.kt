package app.screens

import androidx.compose.runtime.Composer
import app.nav.AppNavigator
import app.vpn.net.AppScreens
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

/** The main screen MainScreenContent kind 0 shows: the home route's host (the rail with the connection and server cards). */
fun BelveRixOwnerScreen(
    changed: Int, composer: Composer, navigator: AppNavigator, loginViewModel: LoginViewModel, mainViewModel: MainViewModel,
) = AppScreens.AppHost(navigator, mainViewModel, loginViewModel, true, composer, changed)
