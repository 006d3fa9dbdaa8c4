/*
 * Turns an optional stored summary into a LastSpeedTest, copying each field unchanged.
 */
package app.speedtest.ui

import com.valtavo.peach.datastore.SpeedTestSummary

object LastSpeedTestMapper {

    internal fun fromSummary(summary: SpeedTestSummary?): LastSpeedTest? {
        val stored = summary ?: return null
        // A summary with testedAtMillis of 0 or below yields null, the same as a missing one, even
        // when its speeds are set.
        return stored.takeIf { it.testedAtMillis > 0 }?.let {
            LastSpeedTest(
                downloadMbps = it.downloadMbps,
                uploadMbps = it.uploadMbps,
                pingMs = it.pingMs,
                testedAtMillis = it.testedAtMillis,
                location = it.location,
            )
        }
    }
}
