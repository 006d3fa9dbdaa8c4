// Number formatting for the speed-test texts.
package app.util

import java.util.Locale

object Formatting {
    /** A rate in Mbps with one decimal, e.g. 93.4. */
    fun formatMbps(mbps: Double): String = String.format(Locale.US, "%.1f", mbps)
}
