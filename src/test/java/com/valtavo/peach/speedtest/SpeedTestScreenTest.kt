// J10: the speed test through MainActivity, against the stand-in server.
package com.valtavo.peach.speedtest

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.peach.state.ConnectionState
import app.speedtest.ui.TestState
import com.valtavo.peach.AppHost
import com.valtavo.peach.AppTest
import app.util.Formatting
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.service.OpenVpnService
import com.valtavo.peach.ui.screens.GrantPermissionsActivity
import com.valtavo.peach.viewmodels.SpeedTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * activity and speedTest are getters, so after scenario.recreate() they resolve to the new
 * activity and its SpeedTestViewModel instead of holding the first ones.
 */
class SpeedTestScreenTest : AppTest() {
    private val activity get() = rule.activity
    private val speedTest get() = activity.graphViewModel(SpeedTestViewModel::class.java)

    /** Runs the main looper (where the test loop lives) until [done], at most 30 s of real time. */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            // The failure message carries the view model's state, so a timeout shows where the run
            // stopped.
            check(System.currentTimeMillis() < deadline) { "timed out; state ${speedTest.state.value}" }
            // Each pass runs 20 ms of main-looper work, then sleeps 5 ms of real time so work on
            // other threads can post back before done() is asked again.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        rule.waitForIdle()
    }

    /** Logged in through the form, then Settings through the rail, and its Speed Test row. */
    private fun openSpeedTest(beforeNavigating: () -> Unit = {}) {
        signIn("premium@test.example", "premium-pass-1")
        // The hook runs after sign-in but before the Settings row creates the screen and its view
        // model, which is the window the unreachable-server test uses to change the base URL.
        beforeNavigating()
        rule.onNodeWithTag("rail_settings").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("settings_SpeedTest")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("settings_SpeedTest").performClick()
        rule.waitForIdle()
    }

    /** The premium server (type 3) connected as the connect button does it: consent activity, then OpenVpnService's OpenConnect session. */
    private fun connectOpenConnect() {
        val app = RuntimeEnvironment.getApplication()
        // A null prepare result stands for consent already held, so VpnService.prepare asks for no
        // dialog.
        ShadowVpnService.setPrepareResult(null)
        val service = Robolectric.buildService(OpenVpnService::class.java).create().get()
        // Binding to OpenVpnService now hands back this created instance's binder, so the app and
        // the test drive one service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenVpnService::class.java), service.onBind(Intent(OpenVpnService.START_SERVICE)))
        val main = activity.mainViewModel()
        // Selects ip bundle 201 from the session store; the !! fails the test if the login did not
        // store it.
        runBlocking { main.ipBundleState.value = main.sessionStore.findIpBundleById(201)!! }
        rule.runOnUiThread { activity.connectVpn() }
        lateinit var grant: Intent
        // Polls until the connect call starts the consent activity and keeps its intent;
        // nextStartedActivity also removes that intent from the queue.
        runUntil { shadowOf(app).nextStartedActivity?.also { grant = it } != null }
        Robolectric.buildActivity(GrantPermissionsActivity::class.java, grant).create()
        // Robolectric only records service starts, so the start intent is taken from the queue and
        // delivered to onStartCommand by hand.
        val start = nextStart(OpenVpnService::class.java)!!
        service.onStartCommand(start, 0, 1)
        runUntil { main.connectionState.value.connectionState == ConnectionState.CONNECTED }
    }

    /**
     * Parses the DataStore's protobuf file straight from disk, so the checks see what has reached
     * the file.
     */
    private fun storedPreferences(): PeachPreferences =
        File(activity.filesDir, "datastore/user_preferences.pb").inputStream().use { PeachPreferences.parseFrom(it) }

    @Test
    fun aRunShowsLiveRatesThenTheResultAndTheReportId() {
        openSpeedTest()
        // The screen starts the test itself; with the VPN off it is a baseline run.
        var liveSeen = false
        runUntil {
            val s = speedTest.state.value
            // Live progress: a rate while the test still runs.
            liveSeen = liveSeen || (s.status == TestState.Running && s.liveMbps != null)
            s.status == TestState.Done
        }
        assertTrue("live rates were shown while running", liveSeen)
        val baseline = speedTest.state.value
        // The !! makes a missing ping, download or upload value fail the test before any
        // comparison.
        assertTrue(baseline.pingMs!! > 0 && baseline.downloadMbps!! > 0 && baseline.uploadMbps!! > 0)
        val text = AppHost.screenText(rule)
        assertTrue(text.toString(), "Kept on this TV for comparison" in text)
        // Only the run made with the VPN connected below is expected to produce a report.
        assertTrue("a baseline is not reported", speedTest.report.value == null)
        AppHost.screenshot(activity, "speedtest-baseline")
        // Stored on disk, so it outlives the app.
        assertTrue(storedPreferences().hasLastBaseline())
        // The baseline and the last VPN test are separate fields of the stored preferences, and a
        // baseline run fills only the first.
        assertFalse(storedPreferences().hasLastSpeedTest())

        connectOpenConnect()
        // performScrollTo comes first so the button is brought into view on the result screen
        // before the click.
        rule.onNodeWithText("Run again").performScrollTo().performClick()
        // Both conditions must hold, since Done on its own can be seen before the report value is
        // set.
        runUntil { speedTest.state.value.status == TestState.Done && speedTest.report.value != null }
        // The report ID is read as the text node that follows the "Report ID" label in screen
        // order.
        val reportId = AppHost.screenText(rule).let { it[it.indexOf("Report ID") + 1] }
        assertTrue(reportId, reportId.isNotBlank())
        rule.onNodeWithTag("speedtest_report_id").assertExists()
        val text2 = AppHost.screenText(rule)
        assertTrue("the stored baseline is compared: $text2", text2.any { it.startsWith("Without VPN") } || "Without VPN" in text2)
        assertTrue("Everything here goes into the report" in text2)
        AppHost.screenshot(activity, "speedtest-report")
        val stored = storedPreferences()
        assertTrue(stored.hasLastSpeedTest())
        // The stored download rate must match the live state to within 0.001 Mbps.
        assertEquals(speedTest.state.value.downloadMbps!!, stored.lastSpeedTest.downloadMbps, 0.001)

        // After a restart, back on Settings, its Speed Test row shows the last VPN test.
        rule.activityRule.scenario.recreate()
        rule.mainClock.advanceTimeBy(1_000)
        // After recreate, Back is expected to leave the Speed Test screen for Settings, whose row
        // shows the stored result.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("settings_SpeedTest")).fetchSemanticsNodes().isNotEmpty() }
        // The expected text uses the same Formatting.formatMbps as the app, so the check does not
        // depend on its rounding; substring allows other text in the row.
        rule.onNodeWithTag("settings_SpeedTest").assertTextContains("${Formatting.formatMbps(stored.lastSpeedTest.downloadMbps)} Mbps", substring = true)
    }

    @Test
    fun anUnreachableServerEndsInTheCodesError() {
        // The previous value is kept so that finally can restore it for the tests that follow.
        val base = System.getProperty("peach.api.baseUrl")
        try {
            // The test server is set when the screen's view model is made: point it at a closed port.
            openSpeedTest { System.setProperty("peach.api.baseUrl", "http://127.0.0.1:9/") }
            // Port 9 on the loopback address is expected to refuse the connection, which ends the
            // run in Failed.
            runUntil { speedTest.state.value.status == TestState.Failed }
        } finally {
            System.setProperty("peach.api.baseUrl", base)
        }
        // The error text is checked both in the view model state and on the screen.
        assertEquals("Could not reach the test server", speedTest.state.value.error)
        assertTrue("Could not reach the test server" in AppHost.screenText(rule))
    }
}
