package com.valtavo.peach

import org.junit.Test

/**
 * The README's start: the app in its host. Starts the stand-in server, launches MainActivity,
 * lets it settle, prints the text on screen and saves target/screenshots/start.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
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
        println("on screen: " + AppHost.screenText(rule))
        AppHost.screenshot(rule.activity, System.getProperty("shot", "start"))
    }
}
