/*
 * Renders a "Test details" section when mode is 3: a title, a column of info rows and a footnote.
 * The first argument is a column scope, the second a composer and the third the changed flags.
 * payload must be a DiagnosticsState and content a nullable VpnInfo. VPN fields come from content,
 * and IP, check time and baseline speed come from payload. Any other mode renders nothing and
 * returns Unit.
 */
package app.lambdas

import android.graphics.Typeface
import android.text.Spannable
import H.*
import components.CardComponents
import diagnostics.DiagnosticsState
import diagnostics.LookupStatus
import diagnostics.VpnInfo
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Three-argument lambda shared by several call sites; [mode] picks the body.
class ScreenContentLambda(
    val mode: Int,
    val payload: Any?,
    val content: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            // Modes 0-2 and the rest were copies of library internals (foundation's tap-press and
            // magnifier modifiers, ui-text's typeface span, the indication modifier) that nothing
            // constructs: dropped.
            3 -> {
                val columnScope = p1 as w.q_2
                val composer = p2 as H.o_2
                val changed = (p3 as Number).toInt()
                // The body is skipped through composer.M() only when changed masked with 0x51
                // equals 16 and composer.z() holds; for example, changed 0x11 masks to 0x11 and
                // always renders.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    CardComponents.SectionTitle("Test details", null, null, null, composer, 6, 14)
                    composer.R(-483455358)
                    val modifier = T.i.a
                    val measurePolicy = w.p_2.a(w.i.c, T.a_2.l, composer)
                    composer.R(-1323940314)
                    val keyHash = composer.P_3
                    val localMap = composer.n()
                    val factory = o0.i.b
                    val materialized = m0.W_2.i(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    H.q_2.J(composer, o0.i.e, measurePolicy)
                    H.q_2.J(composer, o0.i.d, localMap)
                    val setKeyHash = o0.i.f
                    // The key hash is written when composer.O is set or composer.H() differs from
                    // the P_3 value read before the node was emitted.
                    if (composer.O || composer.H() != keyHash) {
                        q.a_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    q.a_2.m(0, materialized, H.F0_2(composer), composer, 2058660585)
                    val vpn = content as VpnInfo?
                    CardComponents.InfoRow("VPN", if (vpn != null && vpn.connected) "Connected" else "Not connected", null, if (vpn != null && vpn.connected) ThemeColors.current().connectedColor else ThemeColors.current().disconnectedColor, composer, 6, 4)
                    val location = vpn?.location ?: "-"
                    CardComponents.InfoRow("Location", location, null, 0L, composer, 6, 12)
                    CardComponents.InfoRow("Protocol", if (vpn != null) vpn.protocol else "-", null, 0L, composer, 6, 12)
                    val status = payload as DiagnosticsState
                    var ip = status.ipAddress
                    if (ip == null) {
                        val unavailable = LookupStatus.Unavailable
                        // A missing IP shows "-" once the lookup status is Unavailable, and
                        // "Checking" for any other status.
                        ip = if (status.lookupStatus == unavailable) "-" else "Checking"
                    }
                    CardComponents.InfoRow("Your IP", ip, null, 0L, composer, 6, 12)
                    val device = vpn?.device ?: "-"
                    CardComponents.InfoRow("Device", device, null, 0L, composer, 6, 12)
                    CardComponents.InfoRow("App version", "5.8 (75)", null, 0L, composer, 6, 12)
                    val checkedAt = status.checkedAt
                    val time: String
                    // A checkedAt of zero or less shows "-"; a positive value is read as epoch
                    // milliseconds and formatted with English month names as day, short month,
                    // year, then 24-hour time.
                    if (checkedAt > 0L) {
                        val locale = Locale.ENGLISH
                        time = SimpleDateFormat("d MMM yyyy, HH:mm", locale).format(Date(checkedAt))
                    } else {
                        time = "-"
                    }
                    CardComponents.InfoRow("Time", time, null, 0L, composer, 6, 12)
                    composer.R(-683000248)
                    val baseline = status.baselineSpeed
                    // The "Without VPN" row appears only when a baseline speed exists, joining the
                    // formatted download and upload values with " / " and a " Mbps" suffix.
                    if (baseline != null) {
                        CardComponents.InfoRow("Without VPN", s2.a_2.Z(baseline.download) + " / " + s2.a_2.Z(baseline.upload) + " Mbps", null, 0L, composer, 6, 12)
                    }
                    q.a_2.o(composer, false, false, true, false)
                    composer.r(false)
                    // The footnote wording depends on isKeptOnDevice().
                    CardComponents.Footnote(if (status.isKeptOnDevice()) "Kept on this TV for comparison" else "Everything here goes into the report", null, composer, 0, 2)
                }
                return Unit
            }
        }
        // Reached by every mode other than 3, which draws nothing.
        return Unit
    }
}
