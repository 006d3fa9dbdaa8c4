package com.valtavo.peach.auth

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.valtavo.peach.AppHost
import com.valtavo.peach.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Opens a form from the login form's link [label] ("Create a Free Account", "Forgot Password?"). */
internal fun AppTest.openFromLogin(label: String) {
    rule.waitUntil(15000) { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithText(label).performClick()
    rule.waitForIdle()
}

internal fun AppTest.waitForText(text: String) =
    rule.waitUntil(10000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/** Types into the form's fields, top to bottom; null leaves a field as it is. */
internal fun AppTest.fill(vararg values: String?) = values.forEachIndexed { i, value ->
    if (value != null) rule.onAllNodes(hasSetTextAction())[i].performTextInput(value)
}

/** J3: the register form signs up with the device's country and moves on to "signupsuccess". */
class SignUpTest : AppTest() {
    @Test
    fun signUpSendsTheCountryAndMovesOn() {
        val phone = rule.activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(phone).setSimCountryIso("de")
        openFromLogin("Create a Free Account")
        waitForText("Create a Free Account")
        fill("new.user@test.example", "new-pass-1", "new-pass-1")
        rule.waitForIdle()
        AppHost.screenshot(rule.activity, "signup")
        rule.onNodeWithText("Create Account").performClick()
        rule.waitUntil(10000) { AppHost.navController(rule.activity).currentDestination?.route == "signupsuccess" }
        val request = server.signUps().last()
        assertEquals("new.user@test.example", request["username"])
        assertEquals("DE", request["country"])
        assertTrue(server.queries().none { "pass" in it }) // credentials travel in the body, not the URL
    }

    /** Each check of validateSignUpForm in its order, the offline dialog, then the server's refusal. */
    @Test
    fun signUpChecksTheFormTheConnectionAndTheAnswer() {
        openFromLogin("Create a Free Account")
        val create = rule.onNodeWithText("Create Account")
        create.performClick()
        waitForText("Email cannot be empty.")
        fill("not-an-address")
        create.performClick()
        waitForText("Email is not valid.")
        fill("@test.example")
        create.performClick()
        waitForText("Password cannot be empty.")
        fill(null, "secret-1")
        create.performClick()
        waitForText("Confirm Password cannot be empty.")
        fill(null, null, "secret-2")
        val sent = server.signUps().size
        val network = rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        create.performClick()
        waitForText("No Internet Connection")
        assertEquals(0, rule.onAllNodes(hasText("Confirm Password cannot be empty.")).fetchSemanticsNodes().size)
        rule.onNodeWithText("OK").performClick()
        shadowOf(network).setActiveNetworkInfo(online)
        assertEquals(sent, server.signUps().size)
        // The form leaves the confirmation's match to the server, which refuses this one.
        create.performClick()
        waitForText("The password confirmation does not match")
        assertEquals("sign_up", AppHost.navController(rule.activity).currentDestination?.route)
    }
}
