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
        rule.mainClock.advanceTimeBy(java.lang.Long.getLong("settle", 3000))
        rule.waitForIdle()
        println("on screen: " + AppHost.screenText(rule))
        AppHost.screenshot(rule.activity, System.getProperty("shot", "start"))
    }
}
