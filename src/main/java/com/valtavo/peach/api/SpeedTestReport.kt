/*
 * Converts a finished SpeedTestState into a serializable report, with nested blocks for the VPN,
 * device, app and an optional earlier result. Only from() builds it: it rejects unfinished or
 * incomplete states, copies the detail fields into the nested blocks, and formats both timestamps
 * through isoUtc so they share one string form.
 */
package com.valtavo.peach.api

import app.speedtest.ui.LastSpeedTest
import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.SpeedTestState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.Serializable

/**
 * Speed test result, built from a [SpeedTestState]. Carries the measured speeds, the VPN context,
 * the device and app blocks and, when known, an earlier result as [baseline] for comparison.
 */
@Serializable
data class SpeedTestReport(
    val pingMs: Double,
    val jitterMs: Double?,
    val downloadMbps: Double,
    val uploadMbps: Double,
    val testedAt: String,
    val testEndpoint: String,
    val vpn: Vpn,
    val publicIp: String?,
    val device: Device,
    val app: App,
    val baseline: Baseline? = null,
) {
    @Serializable
    data class Vpn(
        val connected: Boolean,
        val location: String?,
        val protocol: String,
        val server: String?,
        val throughTunnel: Boolean,
    )

    @Serializable
    data class Device(val model: String, val os: String)

    @Serializable
    data class App(val version: String, val versionCode: Int, val store: String, val platform: String)

    @Serializable
    data class Baseline(
        val pingMs: Double,
        val downloadMbps: Double,
        val uploadMbps: Double,
        val testedAt: String,
    )

    companion object {
        /**
         * Formats epoch milliseconds as a second-precision UTC string, e.g. 0 becomes
         * "1970-01-01T00:00:00Z"; leftover milliseconds are dropped.
         */
        private fun isoUtc(millis: Long): String {
            // A new SimpleDateFormat per call means no instance is shared between threads;
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            // Without this the device's default zone would be used while the literal 'Z' still
            // claimed UTC.
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(Date(millis))
        }

        /** Builds the report from a finished test. Returns null while loading or when a measure is missing. */
        fun from(state: SpeedTestState): SpeedTestReport? {
            // Checked first, so a loading state yields null even if some measures are already
            // filled in.
            if (state.isLoading) return null
            // Details, ping, download and upload are all required, and any null returns null;
            // jitter and the public IP may be absent without rejecting the report.
            val details: SpeedTestDetails = state.details ?: return null
            val ping = state.pingMs ?: return null
            val down = state.downloadMbps ?: return null
            val up = state.uploadMbps ?: return null
            val last: LastSpeedTest? = state.lastSpeedTest
            return SpeedTestReport(
                pingMs = ping,
                jitterMs = state.jitterMs,
                downloadMbps = down,
                uploadMbps = up,
                testedAt = isoUtc(state.testedAtMillis),
                testEndpoint = "endpoint.example",
                vpn = Vpn(
                    connected = details.vpnConnected,
                    location = details.location,
                    protocol = details.protocol,
                    server = details.serverName,
                    throughTunnel = details.throughTunnel,
                ),
                // Only keep the public IP when it looks like an address (contains a digit)
                publicIp = state.publicIp?.takeIf { it.any(Char::isDigit) },
                device = Device(model = details.deviceModel, os = details.osVersion),
                app = App(version = "5.8", versionCode = 75, store = "googleplay", platform = "android-tv"),
                baseline = last?.let {
                    // The earlier test's time goes through the same isoUtc format, so testedAt and
                    // the baseline's testedAt can be compared as strings.
                    Baseline(it.pingMs, it.downloadMbps, it.uploadMbps, isoUtc(it.testedAtMillis))
                },
            )
        }
    }
}
