/*
 * Robolectric Compose tests for the home, Locations and status screens. Each test signs in through
 * AppTest's signIn and drives the UI by test tags. It then waits with rule.waitUntil, which polls
 * the semantics tree and fails the test on timeout. The tests check results in three places: the
 * navigation back stack, the DataStore preferences and the view models' state values.
 */
package com.valtavo.peach

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J5: the home screen shows the rail, the connection card and the server card with the public IP. */
class HomeTest : AppTest() {
    @Test
    fun homeShowsTheRailBothCardsAndTheIps() {
        // Every later step needs a signed-in session, because home and the rail only appear after
        // login.
        signIn("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail").assertIsDisplayed()
        for (label in listOf("Home", "Locations", "Premium", "Settings", "Change Location", "Pick a server",
            "Network Details", "Protocol", "Status", "Server", "Upload", "Download", "Not connected", "Free plan", "free@test.example")) {
            // Each label gets its own 5 s wait, so a missing label fails on that label rather than
            // on the whole list.
            rule.waitUntil(5000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        }
        // The IP line only appears after an address lookup answers, so it gets a longer wait than
        // the static labels.
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Your IP: 127.0.0.1")).fetchSemanticsNodes().isNotEmpty() }
        AppHost.screenshot(rule.activity, "home")
        // The rail does not stack duplicates: Locations twice, then Home, leaves one home entry.
        rule.onNodeWithTag("rail_server").performClick()
        // Each click is settled before the next one, so navigation handles the three clicks in
        // order and not as one batch.
        rule.waitForIdle()
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("rail_home").performClick()
        rule.waitForIdle()
        // mapNotNull skips back-stack entries whose destination has no route, so only named
        // screens are counted.
        val routes = AppHost.navController(rule.activity).currentBackStack.value.mapNotNull { it.destination.route }
        // Two rail_server clicks followed by rail_home should pop back to the single home entry; a
        // stacked duplicate would make this count 2.
        assertEquals(1, routes.count { it == "home" })
        assertEquals(0, routes.count { it == "server" })
    }
    /** Connected, the server card shows the server's address from get-ip-from-domain, not its host name. */
    @Test
    fun connectedServerShowsItsIp() {
        // The tunnel is served and the VPN manager bound before sign-in, so the connect button has
        // a service to drive.
        serveTunnel()
        rule.activity.vpnManager.bind()
        signIn("premium@test.example", "premium-pass-1")
        // Server 101 picked, at a host the stand-in's resolver answers offline ("localhost").
        val main = rule.activity.mainViewModel()
        // The stored pick and the view model's bundle are both set, so the stored selection and
        // the shown server agree on id 101.
        runBlocking { rule.activity.dataStore.updateData { it.toBuilder().setLastSelectedServerIpId(101).build() } }
        // The !! fails the test at once if sign-in did not store server 101. The copy swaps only
        // the ip field for the host name.
        main.ipBundleState.value = runBlocking { main.sessionStore.findIpBundleById(101)!! }.copy(ip = "localhost")
        // Before connecting, the card shows the host name as set; the address only replaces it
        // once connected.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("localhost")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("connect_button").performClick()
        // This is a hand-written loop and not waitUntil, because each pass must push the main
        // looper and the Compose clock forward itself.
        val end = System.currentTimeMillis() + 20000
        while (rule.onAllNodes(hasText("127.0.0.1")).fetchSemanticsNodes().isEmpty()) {
            // On the 20 s deadline the failure message carries the current screen text, to show
            // what was displayed instead.
            check(System.currentTimeMillis() < end) { "the server's IP never showed: " + AppHost.screenText(rule) }
            // Each pass idles the looper for 100 ms, advances the Compose clock by 100 ms, and
            // sleeps 20 ms of real time so background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
        // The shown address must also be the value held in the login view model's
        // connectedIpState.
        assertEquals("127.0.0.1", rule.activity.loginViewModelState.value.connectedIpState.value)
    }
}


/** J6: Locations lists the stand-in's servers by country, a search narrows them, a pick shows on home. */
class LocationsTest : AppTest() {
    @Test
    fun locationsListSearchAndPick() {
        signIn("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail_server").performClick()
        // Country tags join the plan section and the country code. A free DE row shows that the
        // list has loaded.
        rule.waitUntil(10000) { rule.onAllNodes(hasTestTag("country_free:DE")).fetchSemanticsNodes().isNotEmpty() }
        for (label in listOf("Free", "Premium", "Germany", "Netherlands", "United States")) {
            rule.waitUntil(5000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        }
        AppHost.screenshot(rule.activity, "locations")
        // The lower-case "nether" still matches "Netherlands", so the search ignores case and
        // matches part of the name.
        rule.onNodeWithTag("server_search").performTextInput("nether")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Germany")).fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodes(hasText("Netherlands")).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithTag("country_free:NL").performClick()
        rule.waitForIdle()
        // The city tag carries the server id, 102, which is the id checked in the preferences
        // below.
        rule.onNodeWithTag("city_102").performClick()
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Amsterdam, Netherlands")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("home", AppHost.navController(rule.activity).currentDestination?.route)
        // The pick is written to the stored preferences, not only to in-memory state.
        assertEquals(102, runBlocking { rule.activity.mainViewModel().userPreferences.data.first().lastSelectedServerIpId })
        // A new start's view model selects the stored pick again.
        val restarted = rule.activity.graphViewModelFactory().create(MainViewModel::class.java)
        // Each poll idles the main looper, so the new view model's startup work can read the
        // stored id.
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); restarted.ipBundleState.value.ipId == 102 }
        AppHost.screenshot(rule.activity, "home-picked")
    }
}

/** Back on Locations closes an open country first (its screen's callback on the rail's back stack), staying on Locations. */
class LocationsBackTest : AppTest() {
    @Test
    fun backClosesTheOpenCountryFirst() {
        signIn("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitUntil(10000) { rule.onAllNodes(hasTestTag("country_free:NL")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("country_free:NL").performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasTestTag("city_102")).fetchSemanticsNodes().isNotEmpty() }
        // Back is sent through the activity's dispatcher on the UI thread, as a real key press
        // would be.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // The DE row coming back shows that the country list is back in place of the open
        // country's cities.
        rule.waitUntil(5000) { rule.onAllNodes(hasTestTag("country_free:DE")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasTestTag("city_102")).fetchSemanticsNodes().isEmpty())
        assertEquals("server", AppHost.navController(rule.activity).currentDestination?.route)
    }
}

/** A re-login that fails while Locations is open says the saved list is shown (UpdateStatusEffect). */
class LocationsStatusTest : AppTest() {
    @Test
    fun aFailedUpdateIsAnnounced() {
        signIn("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitUntil(10000) { rule.onAllNodes(hasTestTag("country_free:DE")).fetchSemanticsNodes().isNotEmpty() }
        // The error is set directly on the login view model's loading state; its message "offline"
        // is what appears in the parentheses.
        rule.activity.loginViewModelState.value.loadingState.value = loginstate.ErrorState(0L, "offline")
        rule.waitUntil(5000) {
            rule.onAllNodes(hasText("Couldn't update the server list (offline). Showing the saved list.")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
