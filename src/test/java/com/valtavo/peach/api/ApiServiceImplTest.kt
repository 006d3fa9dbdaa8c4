package com.valtavo.peach.api

import com.sun.net.httpserver.HttpServer
import com.valtavo.peach.model.LoginReq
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
import java.net.InetSocketAddress

/** The login call: the parameters it sends and the JSON answer it reads. */
class ApiServiceImplTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app-api-v1/login") { ex ->
            val q = ex.requestURI.rawQuery.split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val body = if (ex.requestMethod == "POST" && q["pass"] == "secret")
                """{"response_code":1,"userName":"${q["username"]}","user_type":3,"ip_bundle":[]}"""
            else """{"response_code":0,"message":"Wrong password"}"""
            ex.responseHeaders.add("Content-Type", "application/json")
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = HttpClient(Android) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { url("http://127.0.0.1:${server.address.port}") }
    }
    private val api = ApiServiceImpl(client)

    @After fun stop() { client.close(); server.stop(0) }

    @Test fun loginSendsTheCredentialsAndReadsTheAccount() = runBlocking {
        val results = api.loginApi(LoginReq("2", "1", "secret", "udid", "ann@example.com")).toList()
        assertTrue(results[0] is ApiResult.Loading)
        val res = (results[1] as ApiResult.Success).data!!
        assertEquals(1, res.responseCode)
        assertEquals("ann@example.com", res.userName)
        assertEquals(3, res.userType)
        val refused = api.loginApi(LoginReq("2", "1", "wrong", "udid", "ann@example.com")).toList()
        assertEquals("Wrong password", refused[1].data!!.message)
    }

    @Test fun anUnreachableServerIsAnError() = runBlocking {
        server.stop(0)
        val results = api.loginApi(LoginReq("2", "1", "secret", "udid", "ann@example.com")).toList()
        assertTrue(results[1] is ApiResult.Error)
    }
}
