/*
 * Runs ApiServiceImpl against an in-process StubServer on a free port (0), through a real Ktor
 * Android client whose default request points at that server. Each flow is collected with toList,
 * so results[0] is the Loading emission and results[1] is the outcome. The client and the server
 * are both closed after each test.
 */
package com.valtavo.peach.api

import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.Resendtokenreq
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.StubServer

/** The account calls: the parameters they send (credentials in the body) and the JSON answers they read. */
class ApiServiceImplTest {
    private val server = StubServer.start(0)
    private val client = HttpClient(Android) {
        // ignoreUnknownKeys lets the answers carry fields the model classes do not declare without
        // failing decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { url(server.baseUrl()) }
    }
    private val api = ApiServiceImpl(client)

    @After fun stop() { client.close(); server.stop() }

    @Test fun loginSendsTheCredentialsAndReadsTheAccount() = runBlocking {
        // The last LoginReq argument is the user name the answer echoes; the third is the
        // password, which the refusal below replaces with "wrong".
        val results = api.loginApi(LoginReq("2", "1", "premium-pass-1", "udid", "premium@test.example")).toList()
        assertTrue(results[0] is ApiResult.Loading)
        val res = (results[1] as ApiResult.Success).data!!
        assertEquals(1, res.responseCode)
        assertEquals("premium@test.example", res.userName)
        assertEquals(1, res.userType)
        // The refusal still arrives as data with a message; the test reads it through data!!
        // rather than as an Error.
        val refused = api.loginApi(LoginReq("2", "1", "wrong", "udid", "premium@test.example")).toList()
        assertEquals("Invalid username or password", refused[1].data!!.message)
    }

    @Test fun credentialsGoInTheBodyNotTheUrl() = runBlocking {
        val login = api.loginApi(LoginReq("2", "1", "unverified-pass-1", "udid", "unverified@test.example")).toList()
        api.resendSingUpToken(Resendtokenreq("unverified@test.example", "unverified-pass-1")).toList()
        assertEquals(100, login[1].data!!.statusCode) // the password matched: only the verification is missing
        assertEquals("unverified@test.example", server.mailsSent().single()["to"])
        // No recorded query string contains "pass", so neither the login nor the resend call put a
        // password in a URL.
        assertTrue(server.queries().none { "pass" in it })
    }

    @Test fun anUnreachableServerIsAnError() = runBlocking {
        // With the server stopped the request cannot connect, and the failure comes out as the
        // second emission, an Error, rather than as an exception from runBlocking.
        server.stop()
        val results = api.loginApi(LoginReq("2", "1", "premium-pass-1", "udid", "premium@test.example")).toList()
        assertTrue(results[1] is ApiResult.Error)
    }
}
