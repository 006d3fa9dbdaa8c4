package com.valtavo.peach

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.valtavo.peach.model.LoginReq
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Signs in the way the app stores a session (LoginViewModel.login against the stand-in), then opens `home`. */
internal fun AppTest.signInAndOpenHome(email: String, pass: String) {
    rule.mainClock.advanceTimeBy(1000)
    rule.waitForIdle()
    val login = rule.activity.loginViewModelState.value
    login.login(LoginReq("2", "1", pass, "test-udid", email))
    rule.waitUntil(15000) {
        runBlocking { login.fetchOnIo().customerUserName == email } &&
            runBlocking { rule.activity.mainViewModel().sessionStore.findBundle(101) } != null
    }
    rule.runOnUiThread { rule.activity.navigator!!.navController.navigate("home") }
    rule.waitForIdle()
}

/** J5: the home screen shows the rail, the connection card and the server card with the public IP. */
@Config(qualifiers = "w960dp-h540dp-land") // a TV-sized screen: the rail beside two cards
class HomeTest : AppTest() {
    @Test
    fun homeShowsTheRailBothCardsAndTheIps() {
        signInAndOpenHome("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail").assertIsDisplayed()
        for (label in listOf("Home", "Locations", "Premium", "Settings", "Change Location", "Pick a server",
            "Network Details", "Protocol", "Status", "Server", "Upload", "Download", "Not connected", "Free plan", "free@test.example")) {
            rule.waitUntil(5000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        }
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Your IP: 127.0.0.1")).fetchSemanticsNodes().isNotEmpty() }
        AppHost.screenshot(rule.activity, "home")
        // The rail does not stack duplicates: Locations twice, then Home, leaves one home entry.
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("rail_home").performClick()
        rule.waitForIdle()
        val routes = rule.activity.navigator!!.navController.currentBackStack.value.mapNotNull { it.destination.route }
        assertEquals(1, routes.count { it == "home" })
        assertEquals(0, routes.count { it == "server" })
    }
}

/** J6: Locations lists the stand-in's servers by country, a search narrows them, a pick shows on home. */
@Config(qualifiers = "w960dp-h540dp-land")
class LocationsTest : AppTest() {
    @Test
    fun locationsListSearchAndPick() {
        signInAndOpenHome("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail_server").performClick()
        rule.waitUntil(10000) { rule.onAllNodes(hasTestTag("country_free:DE")).fetchSemanticsNodes().isNotEmpty() }
        for (label in listOf("Free", "Premium", "Germany", "Netherlands", "United States")) {
            rule.waitUntil(5000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        }
        AppHost.screenshot(rule.activity, "locations")
        rule.onNodeWithTag("server_search").performTextInput("nether")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Germany")).fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodes(hasText("Netherlands")).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithTag("country_free:NL").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("city_102").performClick()
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Amsterdam, Netherlands")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("home", rule.activity.navigator!!.navController.currentDestination?.route)
        assertEquals(102, runBlocking { rule.activity.mainViewModel().userPreferences.data.first().lastSelectedServerIpId })
        AppHost.screenshot(rule.activity, "home-picked")
    }
}
