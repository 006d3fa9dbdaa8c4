// The connect click's MainActivity members (VPN consent launcher, connect) and the focus fallback, until MainActivity carries them.
package callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.focus.FocusRequester
import com.valtavo.peach.MainActivity

/** The VPN consent request; a granted consent connects. */
val MainActivity.vpnPermissionLauncher: ActivityResultLauncher<Intent>
    get() = activityResultRegistry.register("vpn-consent", ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) connectVpn()
    }

/** Starts the tunnel with the selected server's config. */
fun MainActivity.connectVpn() = vpnManager.connect(mainViewModel().buildServerConfig())

fun FocusRequester.perform() = requestFocus()
