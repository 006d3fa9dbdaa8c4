package app.config

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.nav.NavItems
import app.nav.NavLabels
import app.ui.NavItemFactory
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.valtavo.peach.viewmodels.MainViewModel
import vpn.service.VpnManager

object AppConfig {
    /** The main view model as a composition local, provided around the split-tunnel route (AlreTiaScreen reads it as
     * l3.b_2.a); its default throws. */
    val LocalMainViewModel: ProvidableCompositionLocal<MainViewModel> =
        staticCompositionLocalOf(MainViewModelMissing)
    val apiBaseUrl = "https://api.service.example/app-api-v1/"

    /** The activity's VpnManager, for everything inside the update gate. */
    val LocalVpnManager = staticCompositionLocalOf<VpnManager?> { null }
    val navItems = NavItems(listOf(
        NavItemFactory.create(2131296260, NavLabels.label1),
        NavItemFactory.create(2131296262, NavLabels.label2),
        NavItemFactory.create(2131296261, NavLabels.label3),
        NavItemFactory.create(2131296257, NavLabels.label4),
        NavItemFactory.create(2131296263, NavLabels.label5),
    ))

    /**
     * A null activeNetworkInfo counts as not connected.
     */
    fun isNetworkConnected(context: Activity): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        return network?.isConnected == true
    }

    fun isPlanAllowed(plan: String, subStatus: String): Boolean {
        // True only when plan is "1" or "2" and subStatus is anything but "3". For example, ("2",
        // "3") gives false and ("1", "0") gives true.
        return (plan == "1" || plan == "2") && subStatus != "3"
    }
}
