// The app-wide checks under an obfuscated name: a(activity) is the network check, a the MainViewModel composition local.
package l3

import android.app.Activity
import app.config.AppConfig

object b_2 {
    val a = AppConfig.LocalMainViewModel

    @JvmStatic
    fun a(activity: Activity): Boolean = AppConfig.isNetworkConnected(activity)
}
