package com.valtavo.peach

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: MainApp builds the graph, MainActivity shows the splash, and after 900 ms it moves on. */
class StartTest : AppTest() {
    @Test
    fun theSplashShowsThenMovesOn() {
        assertTrue(rule.activity.application is MainApp)
        // Waiting on the version result, rather than on a fixed delay, ties the first screenshot
        // to a finished check.
        rule.waitUntil(5000) { rule.activity.loginViewModelState.value.versionFlow.value is com.valtavo.peach.api.ApiResult.Success }
        rule.mainClock.advanceTimeBy(100)
        rule.waitForIdle()
        val splash = AppHost.screenshot(rule.activity, "splash")
        val corner = splash.getPixel(5, splash.height - 5)
        // The corner counts as orange when its red is above 0xE0 and its blue below 0x60.
        assertTrue("the splash is the orange gradient", Color.red(corner) > 0xE0 && Color.blue(corner) < 0x60)
        // The two advances add up to 1100 ms of test-clock time, past the splash's 900 ms.
        rule.mainClock.advanceTimeBy(1000)
        rule.waitForIdle()
        val next = AppHost.screenshot(rule.activity, "after-splash")
        assertEquals("the next screen is on the stored theme's background (dark by default)", 0xFF17151B.toInt(), next.getPixel(5, next.height - 5))
    }
}
