/*
 * Loads preferences into the given state. When startCheck is set and the VPN is not yet marked
 * active, it waits for the first IP bundle matching IpBundlePredicate, marks the VPN active and
 * launches auto-connect.
 */
package app.peach.ui

import app.billing.autoConnectCoroutine
import androidx.lifecycle.lifecycleScope
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun loadPreferencesJob(
    loginViewModel: LoginViewModel,
    startCheck: Boolean,
    mainViewModel: MainViewModel,
    activity: MainActivity,
    prefsTarget: androidx.compose.runtime.MutableState<PeachPreferences?>
) {
    val prefs = loginViewModel.fetchOnIo()
    prefsTarget.value = prefs

    if (!startCheck || mainViewModel.vpnActive) return

    mainViewModel.ipBundleState.first(IpBundlePredicate(2, null))
    // The flag is set before the launch, so a later call returns early at the check above.
    mainViewModel.vpnActive = true
    activity.lifecycleScope.launch { autoConnectCoroutine(activity) }
}
