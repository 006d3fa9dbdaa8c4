package app.settings

import H.d0_2
import H.h0_2
import X.p_2
import X.a
import H.setValue
import app.alretia.SplitMode
import app.alretia.AlreTiaStore
import android.content.Context
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import h1.O_2
import h1.f
import H.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Fills the states in order: preferences and auto-connect, then protocol, then split tunnel count,
 * enabled flag and mode.
 */
suspend fun loadSettings(
    loginViewModel: LoginViewModel,
    mainViewModel: MainViewModel,
    appContext: Context,
    focusRequester: p_2,
    preferencesState: d0_2<PeachPreferences?>,
    autoConnectState: d0_2<Boolean?>,
    protocolState: d0_2<VpnProtocol>,
    alreTiaCountState: h0_2,
    alreTiaEnabledState: d0_2<Boolean?>,
    alreTiaOnlyState: d0_2<Boolean?>
) {

    // A failed focus request is ignored so loading still goes on.
    runCatching { focusRequester.a() }

    val preferences = loginViewModel.loadPreferences()

    preferencesState.setValue(preferences)

    val autoConnect = preferences.getIsAutoConnect()

    autoConnectState.setValue(autoConnect)

    // Only the first emitted preferences value is read, so later changes are not followed here.
    val current = (mainViewModel.userPreferences as O_2).f.first()

    val selected = (current as PeachPreferences).selectedProtocol

    val parsed = VpnProtocol.entries.firstOrNull { it.stored == selected }

    // An unknown stored protocol falls back to Automatic.
    protocolState.setValue(parsed ?: VpnProtocol.Automatic)

    val results: AlreTiaStore = AlreTiaStore(appContext)

    // The package lookup runs on the IO dispatcher, and only the size of the filtered list is
    // kept.
    val count = withContext(Dispatchers.IO) {

        val p = appContext.packageManager

        val list = results.filterInstalledPackages(p)

        list.size
    }

    alreTiaCountState.i(count)

    // Stays false when no value was ever stored.
    val enabled = results.prefs.getBoolean("enabled", false)

    alreTiaEnabledState.setValue(enabled)

    val onlyMode = results.getStoredMode() == SplitMode.ONLY

    alreTiaOnlyState.setValue(onlyMode)

}
