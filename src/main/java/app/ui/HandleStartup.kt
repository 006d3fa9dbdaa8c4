// Stand-in: ActionLambda's kinds 0 and 1 run handleStartup over the login, screen and preferences states. Nothing in
// the code says what it does (the start path runs through the splash routes), so it does nothing; it only lets
// ActionLambda compile (nothing constructs ActionLambda).
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.vpn.net.AppScreens
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginUiState
import com.valtavo.peach.viewmodels.MainViewModel

fun handleStartup(
    context: Context,
    loginState: MutableState<LoginUiState?>,
    viewModel: MainViewModel,
    activity: MainActivity,
    screenState: MutableState<AppScreens?>,
    prefsState: MutableState<PeachPreferences?>,
) = Unit
