package app.main

import androidx.compose.runtime.Composer
import app.nav.AppNavigator
import app.vpn.net.AppScreens
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

/** The main screen host in compiled form (app/ui2/ScreenContent mode 0): the home route's AppScreens.AppHost. */
@Suppress("UNUSED_PARAMETER")
fun MainScreenHost(changed: Int, composer: Composer, navigator: AppNavigator, loginViewModel: LoginViewModel, mainViewModel: MainViewModel) =
    AppScreens.AppHost(navigator, mainViewModel, loginViewModel, true, composer, 584)
