package com.valtavo.peach

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J1: the update gate's verdicts against the manifest's version code (75): up to date → the app, a newer required version → blocked (its title in the dark theme's text colour), offline → Connection Lost. */
class UpdateGateTest : AppTest() {
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun relaunch() {
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
    }

    @Test
    fun upToDateBlockingAndOffline() {
        rule.waitUntil(10000) { runCatching { AppHost.navController(rule.activity) }.isSuccess }
        assertEquals(false, shown("Update Required"))
        try {
            server.setAndroidTvVersion("76")
            relaunch()
            rule.waitUntil(10000) { shown("Update Required") }
            assert(shown("Version 76 is available; this device has version 75."))
            val shot = AppHost.screenshot(rule.activity, "update-required")
            // The title takes the dark theme's text colour: some of its pixels are light on the dark background.
            val title = rule.onNode(hasText("Update Required")).fetchSemanticsNode().boundsInWindow
            assert((title.left.toInt() until title.right.toInt()).any { x -> Color.red(shot.getPixel(x, title.center.y.toInt())) > 0xC0 })
        } finally {
            server.setAndroidTvVersion(null)
        }
        val network = rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(network).setActiveNetworkInfo(null)
        relaunch()
        rule.waitUntil(10000) { shown("Connection Lost") }
        assertEquals(false, shown("Update Required"))
        AppHost.screenshot(rule.activity, "connection-lost")
    }
}
