// Test-only: log in through the app's LoginViewModel and navigate the app's NavHost as the app does, before the rail lands.
package com.valtavo.peach

import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import app.nav.AppNavigator
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginReq
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object TestNavigation {
    /** The app's navigator, found among the values its composition remembers. */
    fun navigator(activity: MainActivity): AppNavigator {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView
        fun field(o: Any, name: String): Any {
            var c: Class<*>? = o.javaClass
            while (c != null) {
                c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(o)!! }
                c = c.superclass
            }
            error("no $name in ${o.javaClass}")
        }
        val slotTable = field(field(field(view, "composition"), "original"), "slotTable")
        return (field(slotTable, "slots") as Array<*>).filterIsInstance<AppNavigator>().first()
    }

    fun logIn(rule: AndroidComposeTestRule<*, MainActivity>, username: String, password: String) {
        val login = rule.activity.loginViewModelState.value
        login.login(LoginReq("android", "0", password, "test-device", username))
        rule.waitUntil(10_000) { login.resultFlow.value is ApiResult.Success }
        rule.waitUntil(5_000) { runBlocking { rule.activity.dataStore().data.first().isLoggedIn } }
    }

    fun goTo(rule: AndroidComposeTestRule<*, MainActivity>, route: String) {
        // The navigation host shows once the version check has answered; the splash moves on to splash2 after
        // 900 ms of app time, and navigating before that would be covered by it (after a recreation the saved back
        // stack comes back instead).
        rule.waitUntil(10_000) { rule.activity.loginViewModelState.value.versionFlow.value is ApiResult.Success }
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(10_000) {
            runCatching { navigator(rule.activity).navController.currentDestination?.route }.getOrNull() !in setOf(null, "splash1")
        }
        rule.runOnUiThread { navigator(rule.activity).navController.navigate(route) }
        rule.waitForIdle()
    }
}
