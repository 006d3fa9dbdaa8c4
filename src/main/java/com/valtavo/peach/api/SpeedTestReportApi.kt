/*
 * Posts a speed-test report as JSON and maps each outcome to an ApiResult. A missing report, a 2xx
 * reply, a 429 reply, other statuses and thrown exceptions each become either Success or Error, so
 * send reports failures as values instead of throwing them.
 */
package com.valtavo.peach.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * Sends speedtest reports to the reports endpoint.
 */
class SpeedTestReportApi(
    private val httpClient: HttpClient,
) {
    suspend fun send(report: SpeedTestReport?): ApiResult<SpeedTestReportResponse> {
        // A null report fails at once, with no network call.
        if (report == null) return ApiResult.Error("The test has no complete result to report.")
        return try {
            val response = httpClient.post(REPORTS_URL) {
                contentType(ContentType.Application.Json)
                setBody(report)
            }
            if (response.status.isSuccess()) {
                ApiResult.Success(response.body<SpeedTestReportResponse>())
            } else if (response.status == HttpStatusCode.TooManyRequests) {
                ApiResult.Error("Too many reports from this network. Try again in a minute.")
            } else {
                ApiResult.Error("ExampleApp could not take the report (HTTP ${response.status.value}).")
            }
        } catch (e: Exception) {
            // Connection errors and failures decoding the response body both end here with one
            // generic message.
            ApiResult.Error("Could not send the report. Check the connection and try again.")
        }
    }

    companion object {
        const val REPORTS_URL = "https://api.example/v1/speedtest/reports"
    }
}
