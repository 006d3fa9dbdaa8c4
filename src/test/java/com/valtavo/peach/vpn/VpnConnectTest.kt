// J7/J12: connect and disconnect a free and a premium server through MainActivity's members, auto-connect at
// start, and the boot broadcast starting the controller service; the tunnel services bound as Robolectric binds.
package com.valtavo.peach.vpn

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.peach.state.ConnectionState
import com.valtavo.peach.AppHost
import com.valtavo.peach.AppTest
import com.valtavo.peach.MainActivity
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.receiver.BootReceiver
import com.valtavo.peach.service.OpenVpnService
import com.valtavo.peach.service.VpnControllerService
import com.valtavo.peach.ui.screens.GrantPermissionsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTrafficStats
import org.infradead.libopenconnect.LibOpenConnect
import java.time.Duration

private const val BOOT_RX = 50 * 1024 * 1024
private const val BOOT_TX = 5 * 1024 * 1024

class VpnConnectTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper (and its clock) until [done] holds. */
    private fun await(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun activity(): MainActivity { lateinit var a: MainActivity; rule.activityRule.scenario.onActivity { a = it }; return a }

    @Before
    fun setUp() {
        // Consent held; the device's byte counters have counted since boot; bound tunnel services answer with their binders.
        serveTunnel()
        ShadowTrafficStats.setTotalRxBytes(BOOT_RX)
        ShadowTrafficStats.setTotalTxBytes(BOOT_TX)
    }

    private fun logIn(activity: MainActivity) {
        activity.loginViewModelState.value.login(LoginReq("2", "1", "premium-pass-1", "udid", "premium@test.example"))
        await("login") { runBlocking { activity.dataStore.data.first().isLoggedIn } }
        await("servers stored") { runBlocking { activity.mainViewModel().sessionStore.findIpBundleById(201) } != null }
    }

    private fun select(activity: MainActivity, ipId: Int) = runBlocking {
        activity.mainViewModel().ipBundleState.value = activity.mainViewModel().sessionStore.findIpBundleById(ipId)!!
    }

    /** The home card's connect button, as a person presses it. */
    private fun pressConnect() {
        rule.onNodeWithTag("connect_button").performClick()
        rule.waitForIdle()
    }

    /** The value beside [label] in the home card's Network Details, as the screen shows it. */
    private fun row(label: String) = AppHost.screenText(rule).let { it[it.indexOf(label) + 1] }

    private fun state(activity: MainActivity) = activity.mainViewModel().connectionState.value.connectionState

    @Test
    fun freeAndPremiumServersConnectAndDisconnect() {
        val activity = activity()
        activity.vpnManager.bind()
        signIn("premium@test.example", "premium-pass-1")

        // Free server (type 4): the tunnel service through VpnManager; traffic from the device counters.
        select(activity, 101)
        pressConnect()
        await("free connected") { state(activity) == ConnectionState.CONNECTED }
        // The first tick takes the counts since boot as its baseline, not as one second's traffic.
        await("first tick") { activity.vpnManager.lastTotalBytes == (BOOT_RX + BOOT_TX).toLong() }
        rule.waitForIdle()
        assertEquals("0 KB/s", row("Download"))
        ShadowTrafficStats.setTotalRxBytes(BOOT_RX + 300 * 1024)
        ShadowTrafficStats.setTotalTxBytes(BOOT_TX + 40 * 1024)
        await("free traffic") { row("Download") == "300 KB/s" }
        assertEquals("40 KB/s", row("Upload"))
        pressConnect()
        await("free disconnected") { state(activity) == ConnectionState.DISCONNECTED }

        // Premium server (type 3): consent activity, then OpenVpnService's OpenConnect session.
        val service = Robolectric.buildService(OpenVpnService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenVpnService::class.java), service.onBind(Intent(OpenVpnService.START_SERVICE)))
        select(activity, 201)
        fun connectPremium() {
            pressConnect()
            lateinit var grant: Intent
            await("consent activity") { shadowOf(app).nextStartedActivity?.also { grant = it } != null }
            assertEquals(GrantPermissionsActivity::class.java.name, grant.component!!.className)
            Robolectric.buildActivity(GrantPermissionsActivity::class.java, grant).create()
            service.onStartCommand(nextStart(OpenVpnService::class.java)!!, 0, 1)
        }
        // A server certificate that does not verify is refused, and not remembered as accepted.
        LibOpenConnect.peerCertProblem = "signer not found"
        try {
            connectPremium()
            await("refused") { ShadowLog.getLogsForTag("OpenConnect").any { it.msg == "Login failed" } }
        } finally {
            LibOpenConnect.peerCertProblem = null
        }
        assertTrue(service.session.prefs.all.keys.none { it.startsWith("ACCEPTED-CERT-") })
        await("refused attempt over") { service.connectionCode == OpenVpnService.STATE_DISCONNECTED }
        connectPremium()
        await("premium connected") { state(activity) == ConnectionState.CONNECTED }
        await("premium traffic") { row("Download").endsWith("KB") }
        assertTrue(row("Upload").endsWith("KB"))
        pressConnect()
        await("premium disconnected") { state(activity) == ConnectionState.DISCONNECTED }
    }

    private fun storePrefs(activity: MainActivity, ipId: Int, userType: String = "1") = runBlocking {
        activity.dataStore.updateData { it.toBuilder().setIsAutoConnect(true).setLastSelectedServerIpId(ipId).setUserType(userType).build() }
    }

    @Test
    fun autoConnectOnRestart() {
        val activity = activity()
        logIn(activity)
        storePrefs(activity, 103)
        rule.activityRule.scenario.recreate()
        val restarted = activity()
        assertNotEquals(activity, restarted)
        // the selection restored (as the home screen does) lets the start's auto-connect go ahead
        select(restarted, 103)
        await("auto-connected") { state(restarted) == ConnectionState.CONNECTED }
    }

    @Test
    fun bootStartsTheControllerServiceWhichConnectsAPremiumServer() {
        val activity = activity()
        logIn(activity)
        storePrefs(activity, 103)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        lateinit var start: Intent
        await("controller service started") { nextStart(VpnControllerService::class.java)?.also { start = it } != null }
        assertEquals(VpnControllerService.ACTION_START, start.action)
        val controller = Robolectric.buildService(VpnControllerService::class.java, start).create().get()
        // As auto-connect does, a free server (101), or any server for a free account (user type "3"), is left alone;
        // the premium one (103) connects.
        storePrefs(activity, 101)
        runBlocking { controller.connect() }
        assertNull("a free server is not connected at boot", controller.vpnManager.lastConfig)
        storePrefs(activity, 103, "3")
        runBlocking { controller.connect() }
        assertNull("nor is a free account's", controller.vpnManager.lastConfig)
        storePrefs(activity, 103)
        controller.onStartCommand(start, 0, 1)
        await("boot connected") { controller.vpnManager.state.value == vpn.service.ConnectionState.CONNECTED }
    }
}
