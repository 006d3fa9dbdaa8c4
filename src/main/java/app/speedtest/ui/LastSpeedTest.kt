/*
 * Holds one speed test result and turns it into display text or into a stored SpeedTestSummary.
 * LastSpeedTestMapper reads the summary back, dropping summaries whose timestamp is not positive.
 */
package app.speedtest.ui

import app.util.Formatting
import com.valtavo.peach.datastore.SpeedTestSummary
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class LastSpeedTest(
    val downloadMbps: Double,
    val uploadMbps: Double,
    val pingMs: Double,
    val testedAtMillis: Long,
    val location: String,
) {

    internal fun formatSummary(withDate: Boolean): String {
        val download = "${Formatting.formatMbps(downloadMbps)} Mbps down"
        val upload = "${Formatting.formatMbps(uploadMbps)} Mbps up"
        // Ping is rounded to a whole number with US digits, so 23.6 becomes "24 ms".
        val ping = "${String.format(Locale.US, "%.0f", pingMs)} ms"
        // A blank location becomes null, and listOfNotNull then drops it, so no empty piece sits
        // between separators.
        val place = if (location.isBlank()) null else location
        val date = if (withDate) {
            // Uses the device's default time zone, so the same millis can show a different day on
            // another device.
            SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(Date(testedAtMillis))
        } else null
        return listOfNotNull(download, upload, ping, place, date).joinToString(" \u00B7 ")
    }

    fun toSummary(): SpeedTestSummary = SpeedTestSummary.newBuilder()
        .setDownloadMbps(downloadMbps)
        .setUploadMbps(uploadMbps)
        .setPingMs(pingMs)
        .setTestedAtMillis(testedAtMillis)
        .setLocation(location)
        .build()

    companion object {
        /** The stored summary as a result; see [LastSpeedTestMapper.fromSummary]. */
        fun fromSummary(summary: SpeedTestSummary?): LastSpeedTest? = LastSpeedTestMapper.fromSummary(summary)
    }
}
