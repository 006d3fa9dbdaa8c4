/*
 * Asks an external service which address this client's requests arrive from, and returns that text
 * trimmed, or null if the request fails.
 */
package com.valtavo.peach.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking

class LocalIp(private val httpClient: HttpClient) {
    fun getLocalIPAddress(): String? {
        // runBlocking holds the calling thread until the request completes.
        return runBlocking {
            try {
                httpClient.get("https://checkip.amazonaws.com/").body<String>().trim()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
