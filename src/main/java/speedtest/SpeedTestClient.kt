/*
 * Times one request up to its response headers against the trace endpoint, and turns bytes and
 * milliseconds into megabits per second. The companion's openConnection gives this request and
 * every runner stream 8-second timeouts, no caching and an uncompressed body.
 */
package speedtest

import com.valtavo.peach.api.apiServer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SpeedTestClient {

    val baseUrl = apiServer("https://measure.example")
    @JvmField
    val config = SpeedConfig()

    companion object {
        fun openConnection(url: String): HttpURLConnection {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.useCaches = false
            conn.setRequestProperty("Accept-Encoding", "identity")
            return conn
        }

        // The name PingJob (Java) calls measureLatency by.
        @JvmStatic
        fun pingOnce(client: SpeedTestClient): Double = client.measureLatency()
    }

    internal fun measureLatency(): Double {
        val url = "$baseUrl/cdn-cgi/trace"
        val conn = openConnection(url)
        try {
            // The timed span covers only the call to responseCode, which connects, sends the
            // request and waits for headers; the body is read after endNs is taken.
            val startNs = System.nanoTime()
            val code = conn.responseCode
            val endNs = System.nanoTime()

            if (code !in 200..299) {
                throw IOException("HTTP $code")
            }

            conn.inputStream.use { input ->
                // drain trace response; we only care about time-to-headers
                input.readBytes()
            }

            val latencyMs = (endNs - startNs) / 1_000_000.0
            // Clamps to 0.1 ms, so a 0.04 ms reading returns 0.1.
            return if (latencyMs < 0.1) 0.1 else latencyMs
        } finally {
            conn.disconnect()
        }
    }

    internal fun computeMbps(totalBytes: Long, durationMs: Long): Double {
        // Example: 25,000,000 bytes over 4000 ms is 200,000,000 bits, divided by 1,000,000 and by
        // 4 s, giving 50.0; a durationMs of 0 yields Infinity.
        val seconds = durationMs / 1000.0
        val bits = totalBytes * 8.0
        val mbps = bits / 1_000_000.0 / seconds
        return mbps
    }
}
