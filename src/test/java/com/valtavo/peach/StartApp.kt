package com.valtavo.peach

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Test

/**
 * The README's start: the app in its host. Starts the stand-in server, launches MainActivity,
 * lets it settle, prints the text on screen and saves target/screenshots/start.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * -Dlogin=EMAIL:PASSWORD signs in through the form first; -Drail=server|purchase|settings then opens that rail item.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("stand-in server at ${server.baseUrl()}")
        // App time for the splash and the auto-login; the stand-in's answers come in real time, so wait for a
        // screen with text (at most 30 s).
        rule.mainClock.advanceTimeBy(java.lang.Long.getLong("settle", 3000))
        val deadline = System.currentTimeMillis() + 30_000
        while (AppHost.screenText(rule).isEmpty() && System.currentTimeMillis() < deadline) {
            rule.mainClock.advanceTimeBy(500)
            rule.waitForIdle()
            Thread.sleep(50)
        }
        System.getProperty("login")?.let { login ->
            signIn(login.substringBefore(':'), login.substringAfter(':'))
            System.getProperty("rail")?.let { rule.onNodeWithTag("rail_$it").performClick() }
            rule.mainClock.advanceTimeBy(2000)
            rule.waitForIdle()
        }
        println("on screen: " + AppHost.screenText(rule))
        AppHost.screenshot(rule.activity, System.getProperty("shot", "start"))
    }
}
