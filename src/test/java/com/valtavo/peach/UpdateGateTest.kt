package com.valtavo.peach

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J1: the update gate's verdicts: up to date → the app, a newer required version → blocked, offline → Connection Lost. */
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
            server.setAndroidTvVersion("5")
            relaunch()
            rule.waitUntil(10000) { shown("Update Required") }
            assert(shown("Version 5 is available; this device has version 0."))
            AppHost.screenshot(rule.activity, "update-required")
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
