package com.valtavo.peach

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: the app in its host. Starts the stand-in server, launches MainActivity,
 * lets it settle, prints the text on screen and saves target/screenshots/start.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val server = AppHost.server

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("stand-in server at ${server.baseUrl()}")
        rule.mainClock.advanceTimeBy(java.lang.Long.getLong("settle", 3000))
        rule.waitForIdle()
        println("on screen: " + AppHost.screenText(rule))
        AppHost.screenshot(rule.activity, System.getProperty("shot", "start"))
    }
}
