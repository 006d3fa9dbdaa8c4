/*
 * Robolectric tests of login through the form, the refusal messages, automatic re-login, and the
 * form's state after logout. Form fields are filled with typeInto and submitted with login_submit.
 * Results are checked in the stored preferences, in the server store, and in the records the test
 * server keeps of logins and sent mails.
 */
package com.valtavo.peach

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import app.peach.state.LoginResultCollector
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.LoginRes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J2: log in through the form, the session and servers stored, home; a restart logs in again by itself. */
class LoginTest : AppTest() {
    @Test
    fun theFormLogsInAndARestartLogsInAgain() {
        signIn("premium@test.example", "premium-pass-1")
        // fetchOnIo reads the stored preferences, so the assertions see what login wrote.
        val prefs = runBlocking { rule.activity.loginViewModelState.value.fetchOnIo() }
        assertTrue(prefs.isLoggedIn)
        assertEquals("premium@test.example", prefs.customerUserName)
        // A stored bundle for server 101 shows that the server list was saved at login, not only
        // shown.
        assertNotNull(runBlocking { rule.activity.mainViewModel().sessionStore.findBundle(101) })
        rule.activityRule.scenario.recreate()
        // After recreate no form is filled, so reaching home shows the stored session logged in
        // again.
        rule.waitUntil(15000) { route() == "home" }
    }

    @Test
    fun refusalsShowTheirErrorAndAnUnverifiedAccountGetsItsMailAgain() {
        rule.waitUntil(15000) { rule.onAllNodes(hasText("Log In")).fetchSemanticsNodes().isNotEmpty() }
        // Submitting empty fields must show the prompt and not a server refusal.
        rule.onNodeWithTag("login_submit").performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Please enter your email and password")).fetchSemanticsNodes().isNotEmpty() }
        typeInto("login_email", "premium@test.example")
        typeInto("login_password", "wrong")
        rule.onNodeWithTag("login_submit").performClick()
        rule.waitUntil(15000) { rule.onAllNodes(hasText("Invalid username or password")).fetchSemanticsNodes().isNotEmpty() }
        AppHost.screenshot(rule.activity, "login-refused")
        // Not verified yet (status 100): the verification mail is sent again.
        for (tag in listOf("login_email", "login_password")) {
            // The editable node inside each tagged field is cleared, so the next entries start
            // from empty fields.
            rule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag))).performTextClearance()
        }
        typeInto("login_email", "unverified@test.example")
        typeInto("login_password", "unverified-pass-1")
        rule.onNodeWithTag("login_submit").performClick()
        rule.waitUntil(15000) { server.mailsSent().any { it["to"] == "unverified@test.example" } }
        // A refusal that carries no message (JSON null) is still shown.
        runBlocking {
            // The collector gets a success whose body has responseCode 0 and a null message, as if
            // the server had answered that way.
            LoginResultCollector(rule.activity.loginViewModelState.value, LoginReq("2", "1", "x", "udid", "someone@test.example"))
                .emit(ApiResult.Success(LoginRes(responseCode = 0, message = null, statusCode = null)))
        }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theHomeScreenLogsInAgainWhenItStartsAgain() {
        signIn("free@test.example", "free-pass-1")
        // The lambda recounts on every call, so each poll sees the server's latest login records.
        val logins = { server.logins().count { it == "free@test.example" } }
        val before = logins()
        val viewModel = rule.activity.loginViewModelState.value
        rule.waitUntil(15000) {
            // The last login is over 30 s old; the app goes to the background and comes back.
            viewModel.lastLoginTime = System.currentTimeMillis() - 31_000
            rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
            rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
            logins() > before
        }
    }

    @Test
    fun afterLogoutTheFormShowsTheStoredEmail() {
        signIn("free@test.example", "free-pass-1")
        rule.onNodeWithTag("rail_settings").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("settings_Logout")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("settings_Logout").performClick()
        rule.waitUntil(15000) {
            // Only the editable node under login_email is matched, so the email has to be in the
            // field itself.
            rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(hasTestTag("login_email")) and hasText("free@test.example"))
                .fetchSemanticsNodes().isNotEmpty()
        }
    }
}
