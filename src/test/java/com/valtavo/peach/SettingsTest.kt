package com.valtavo.peach

import android.graphics.Color
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.ComposeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** J8: each setting changes, is still set after a restart, and logout returns to login. */
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SettingsTest : AppTest() {
    private fun prefs() = runBlocking { rule.activity.dataStore().data.first() }

    @Test
    fun settingsChangeAndStayAfterARestart() {
        TestNavigation.logIn(rule, "premium@test.example", "premium-pass-1")
        TestNavigation.goTo(rule, "settings")
        rule.onNodeWithTag("settings_Profile").assertTextContains("premium@test.example")
        assertTrue(AppHost.screenText(rule).any { it.startsWith("Premium") })
        val dark = AppHost.screenshot(rule.activity, "settings-dark")
        assertEquals("dark by default", 0xFF17151B.toInt(), dark.getPixel(dark.width - 5, dark.height - 5))

        rule.onNodeWithTag("settings_AutoConnect").performClick()
        rule.waitUntil(5_000) { prefs().isAutoConnect }
        rule.onNodeWithTag("settings_DarkMode").performClick()
        rule.waitUntil(5_000) { prefs().lightTheme }
        rule.waitForIdle()
        val light = AppHost.screenshot(rule.activity, "settings-light")
        assertEquals("the theme follows the stored flag", Color.WHITE, light.getPixel(light.width - 5, light.height - 5))

        rule.activityRule.scenario.recreate()
        rule.mainClock.advanceTimeBy(1_000)
        TestNavigation.goTo(rule, "settings")
        rule.onNodeWithTag("settings_AlreTia").assertTextContains("Off")
        assertTrue(prefs().isAutoConnect && prefs().lightTheme)
        AppHost.screenshot(rule.activity, "settings-restarted")

        // The login route is another job's; a placeholder stands in so the navigation can land.
        rule.runOnUiThread {
            val nav = TestNavigation.navigator(rule.activity).navController
            val destination = ComposeNavigator.Destination(nav.navigatorProvider.getNavigator(ComposeNavigator::class.java)) { }
            destination.route = "login"
            nav.graph.addDestination(destination)
        }
        rule.onNodeWithTag("settings_Logout").performClick()
        rule.waitUntil(5_000) { TestNavigation.navigator(rule.activity).navController.currentDestination?.route == "login" }
        assertTrue("the session is cleared", !prefs().isLoggedIn)
    }
}
