package com.valtavo.peach.auth

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.valtavo.peach.AppHost
import com.valtavo.peach.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** J4: the reset form sends the address to reset-password-token-request and shows the answer. */
class ForgotPasswordTest : AppTest() {
    @Test
    fun resetFormSendsTheMailAndShowsTheAnswer() {
        openFromLogin("Forgot Password?")
        waitForText("Registered Email")
        fill("free@test.example")
        rule.onNodeWithText("Send Email").performClick()
        waitForText("A password reset code has been sent to free@test.example")
        AppHost.screenshot(rule.activity, "forgot-password")
        // The recorded mail is compared as a whole map, so an extra or missing key also fails the
        // test.
        assertEquals(mapOf("kind" to "reset-password", "to" to "free@test.example", "verification_type" to "1"), server.mailsSent().last())
    }
}
