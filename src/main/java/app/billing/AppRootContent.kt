/*
 * Root composable for the activity: it reads the installed version code, sets up state holders,
 * starts a single connectivity check and hands everything to UpdateGateContent under a VPN manager
 * composition local. The check writes online, and when connected it also asks the login view model
 * to fetch the app version on that view model's scope. versionFlow is collected with
 * ApiResult.None as its starting value, so the gate renders nothing until the flow emits.
 */
package app.billing

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.config.AppConfig
import app.theme.appColors
import com.valtavo.peach.MainActivity
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.AppVersionResponse

@Composable
fun AppRootContent(activity: MainActivity) {
    Box(modifier = Modifier.fillMaxSize().background(appColors().background)) {
        // Picks longVersionCode on API 28 and above and widens the deprecated Int versionCode
        // below that, so both paths yield a Long to compare with the required code.
        val verCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
        } else {
            @Suppress("DEPRECATION")
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toLong()
        }
        // Saveable, so these flags survive recreation; online and isFocused below use remember
        // and reset.
        val focusRequested = rememberSaveable(init = FalseStateFactory.falseStateTwo)
        val showUpdateMessage = rememberSaveable(init = FalseStateFactory.falseStateOne)
        val vm = activity.loginViewModelState.value
        val versionOutcome = vm.versionFlow.collectAsState(initial = ApiResult.None<AppVersionResponse>())
        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused = remember { mutableStateOf(false) }
        // Starts true, so the first frame takes the online branch, which shows nothing while the
        // version result is still None; the check may then flip it to false.
        val online = remember { mutableStateOf(true) }
        val context = LocalContext.current

        LaunchedEffect(Unit) { ConnectivityCheckJob(activity, online).run() }
        CompositionLocalProvider(AppConfig.LocalVpnManager provides activity.vpnManager()) {
            UpdateGateContent(
                online = online,
                activity = activity,
                verCode = verCode,
                showUpdateMessage = showUpdateMessage,
                focusRequested = focusRequested,
                focusRequester = focusRequester,
                isFocused = isFocused,
                versionState = versionOutcome
            )
        }
    }
}
