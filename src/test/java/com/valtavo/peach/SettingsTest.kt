package com.valtavo.peach

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.requestFocus
import app.peach.state.ConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J8: each setting changes and is still set after a restart; the protocol choice is saved (by a click or OK); logout stops the VPN; Split Tunneling opens the plans on the free plan. */
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SettingsTest : AppTest() {
    private fun prefs() = runBlocking { rule.activity.dataStore().data.first() }

    /** Settings through the rail, once its rows show. */
    private fun openSettings() {
        rule.onNodeWithTag("rail_settings").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("settings_Profile")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun settingsChangeAndStayAfterARestart() {
        signIn("premium@test.example", "premium-pass-1")
        openSettings()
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

        // A click on the Protocol row without its focus opens its options too.
        rule.onNodeWithTag("settings_Protocol").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("protocol_OpenConnect")).fetchSemanticsNodes().isNotEmpty() }
        // Protocol: the focused row shows its options beside it; OK on one saves it and clears the picked server. The
        // view leaves touch mode first, as on a TV's D-pad: the rows take focus in key input mode only.
        rule.runOnUiThread { rule.activity.findViewById<View>(android.R.id.content)!!.requestFocusFromTouch() }
        rule.onNodeWithTag("settings_Protocol").requestFocus()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("protocol_OpenConnect")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("protocol_OpenConnect").performClick()
        rule.waitUntil(5_000) { prefs().selectedProtocol == 2 }
        assertEquals(0, prefs().lastSelectedServerIpId)

        rule.activityRule.scenario.recreate()
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(10_000) { route() == "settings" }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("settings_AlreTia")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("settings_AlreTia").assertTextContains("Off")
        rule.onNodeWithTag("settings_Protocol").assertTextContains("OpenConnect")
        assertTrue(prefs().isAutoConnect && prefs().lightTheme)
        AppHost.screenshot(rule.activity, "settings-restarted")
    }

    @Test
    fun logoutStopsTheRunningVpnAndReturnsToLogin() {
        serveTunnel()
        rule.activity.vpnManager.bind()
        signIn("premium@test.example", "premium-pass-1")
        val main = rule.activity.mainViewModel()
        runBlocking { main.ipBundleState.value = main.sessionStore.findIpBundleById(101)!! } // a free server, as Locations picks it
        val state = main.connectionState
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("connect_button")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("connect_button").performClick()
        rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); state.value.connectionState == ConnectionState.CONNECTED }

        openSettings()
        rule.onNodeWithTag("settings_Logout").performClick()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); route() == "login" }
        assertTrue("the session is cleared", !prefs().isLoggedIn)
        assertEquals(ConnectionState.DISCONNECTED, state.value.connectionState)
        assertTrue("the tunnel is stopped", rule.activity.vpnManager.controller?.isConnected("23423423") != true)

        // On the free plan the Split Tunneling row opens the plans, as its hint says (the form holds the last sign-in).
        for (tag in listOf("login_email", "login_password")) rule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag))).performTextClearance()
        signIn("free@test.example", "free-pass-1")
        openSettings()
        rule.onNodeWithTag("settings_AlreTia").performClick()
        rule.waitUntil(5_000) { route() == "purchase" }
    }
}
