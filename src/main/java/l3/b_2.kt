// The app-wide checks under an obfuscated name: a(activity) is the network check, a the MainViewModel composition local.
package l3

import android.app.Activity
import androidx.compose.runtime.staticCompositionLocalOf
import app.config.AppConfig
import com.valtavo.peach.viewmodels.MainViewModel

object b_2 {
    val a = staticCompositionLocalOf<MainViewModel> { AppConfig.mainViewModelFactory.default() }

    @JvmStatic
    fun a(activity: Activity): Boolean = AppConfig.isNetworkConnected(activity)
}
