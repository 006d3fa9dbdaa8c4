package speedtest

/**
 * Fetches the public IP via the server's Cloudflare trace endpoint. Best effort.
 */
class ClientIpFetcher(
    private val client: SpeedTestClient,
) {
    /** The client's public IP, or null when it cannot be fetched. */
    suspend fun fetch(): String? = try {
        val connection = SpeedTestClient.openConnection("${client.baseUrl}/cdn-cgi/trace")
        try {
            // Only the first "ip=" line counts, and the result is null when there is none.
            connection.inputStream.bufferedReader().useLines { lines ->
                lines
                    .firstOrNull { it.startsWith("ip=") }
                    ?.substringAfter("ip=")
                    ?.trim()
            }
        } finally {
            // The connection is released even if reading throws.
            connection.disconnect()
        }
    } catch (e: Throwable) {
        // Any failure while opening or reading yields null.
        null
    }
}
