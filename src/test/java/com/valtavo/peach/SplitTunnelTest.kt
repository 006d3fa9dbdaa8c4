/*
 * Robolectric test of the split-tunnel screen. It installs two fake packages, picks apps, the mode
 * and the switch, and reads the result back from the split_tunnel_prefs SharedPreferences. After a
 * restart it sets the VPN state to connected and checks that the same choices and a reconnect
 * notice are shown.
 */
package com.valtavo.peach

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.peach.state.ConnectionState
import app.peach.state.VpnState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J9: installed apps are chosen, the mode and switch set, all kept in split_tunnel_prefs and shown after a restart. */
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SplitTunnelTest : AppTest() {
    /**
     * The package is registered on Robolectric's package manager, so the app list has known
     * entries with fixed labels.
     */
    private fun install(packageName: String, label: String) = shadowOf(rule.activity.packageManager).installPackage(
        PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        }
    )

    /**
     * This matches part of any text on screen, with a 15 s limit.
     */
    private fun shown(text: String) = rule.waitUntil(15_000) { AppHost.screenText(rule).any { it.contains(text) } }

    @Test
    fun choicesAreStoredAndShownAgain() {
        install("com.example.mail", "Mail")
        install("com.example.maps", "Maps")
        signIn("premium@test.example", "premium-pass-1")
        rule.onNodeWithTag("rail_settings").performClick()
        rule.waitUntil(5_000) { route() == "settings" }
        rule.onNodeWithTag("settings_AlreTia").performClick()
        shown("Maps")

        // Trace: switch on, tap Mail, then choose "only" mode gives 1 app. Select all then Clear
        // all gives 0. Tapping Mail again leaves just Mail.
        rule.onNodeWithText("Use Split Tunneling").performClick()
        rule.onNodeWithText("Mail").performClick()
        rule.onNodeWithText("Use the VPN only for selected apps").performClick()
        shown("1 app uses the VPN")
        rule.onNodeWithText("Select all").performClick()
        rule.onNodeWithText("Clear all").performClick()
        shown("0 apps use the VPN")
        rule.onNodeWithText("Mail").performClick()

        val prefs = rule.activity.getSharedPreferences("split_tunnel_prefs", Context.MODE_PRIVATE)
        // In "only" mode the chosen apps are still kept under the key excluded_packages.
        assertEquals(setOf("com.example.mail"), prefs.getStringSet("excluded_packages", null))
        assertEquals("only", prefs.getString("mode", null))
        assertTrue(prefs.getBoolean("enabled", false))

        // While connected, choices not yet applied to the tunnel ask for a reconnect.
        rule.activityRule.scenario.recreate()
        // The Compose clock is advanced after recreate, so the restored screen can settle before
        // its route is read.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(10_000) { route() == "split_tunnel" }
        // The connected state is set directly, with no tunnel, which is enough for the screen to
        // ask for a reconnect.
        rule.activity.mainViewModel().connectionState.value = VpnState(ConnectionState.CONNECTED)
        shown("1 app uses the VPN")
        shown("Reconnect the VPN to apply these changes.")
        shown("Mail")
        AppHost.screenshot(rule.activity, "split-tunnel")
    }
}
