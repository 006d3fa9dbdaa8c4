package app.lambdas

import android.content.pm.PackageManager
import androidx.navigation.NavOptionsBuilder
import app.nav.AppNavigator
import com.valtavo.peach.model.InstalledApp

/**
 * A lambda picked by [kind]: 9 is the navigation options for leaving the start screens ("home",
 * "login"): the whole back stack is popped, so Back leaves the app; 26 maps a package name to its
 * InstalledApp with the label from the package manager.
 */
class SingleArgLambda<R>(private val kind: Int, private val captured: Any) : Function1<Any?, R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        9 -> {
            val options = p1 as NavOptionsBuilder
            val navController = (captured as AppNavigator).navController
            options.popUpTo(navController.graph.id) { inclusive = true }
            options.launchSingleTop = true
        }
        else -> {
            val packageName = p1 as String
            val packageManager = captured as PackageManager
            InstalledApp(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString(), packageName)
        }
    } as R
}
