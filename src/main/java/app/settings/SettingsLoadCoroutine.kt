/*
 * Fills the settings screen state in one pass. It requests focus, loads stored preferences and the
 * auto-connect flag, and reads the selected protocol from the first emission of the
 * user-preferences flow. It then counts the packages that AlreTiaStore keeps after filtering to
 * installed ones, and reads the stored enabled flag and split mode. Each state holder is written
 * as soon as its value is known, so earlier values are set before the later loads finish.
 */
package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import H.setValue
import app.alretia.SplitMode
import app.alretia.AlreTiaStore
import android.content.Context
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun loadSettings(
    loginViewModel: LoginViewModel,
    mainViewModel: MainViewModel,
    appContext: Context,
    focusRequester: FocusRequester,
    preferencesState: MutableState<PeachPreferences?>,
    autoConnectState: MutableState<Boolean?>,
    protocolState: MutableState<VpnProtocol>,
    alreTiaCountState: MutableIntState,
    alreTiaEnabledState: MutableState<Boolean?>,
    alreTiaOnlyState: MutableState<Boolean?>
) {

    // A failed focus request is swallowed, so loading still continues.
    runCatching { focusRequester.requestFocus() }

    val preferences = loginViewModel.loadPreferences()

    preferencesState.setValue(preferences)

    val autoConnect = preferences.getIsAutoConnect()

    autoConnectState.setValue(autoConnect)

    val current = mainViewModel.userPreferences.data.first()

    val selected = current.selectedProtocol

    // A stored value that matches no VpnProtocol falls back to Automatic.
    val parsed = VpnProtocol.entries.firstOrNull { it.stored == selected }

    protocolState.setValue(parsed ?: VpnProtocol.Automatic)

    val store: AlreTiaStore = AlreTiaStore(appContext)

    // Package filtering runs on the IO dispatcher, and only the resulting count is kept.
    val count = withContext(Dispatchers.IO) {

        val packageManager = appContext.packageManager

        val list = store.filterInstalledPackages(packageManager)

        list.size
    }

    alreTiaCountState.intValue = count

    // A missing "enabled" key reads as false.
    val enabled = store.prefs.getBoolean("enabled", false)

    alreTiaEnabledState.setValue(enabled)

    val onlyMode = store.getStoredMode() == SplitMode.ONLY

    alreTiaOnlyState.setValue(onlyMode)

}
