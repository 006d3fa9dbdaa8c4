package app.lambdas

import android.graphics.Typeface
import android.text.Spannable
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
            0 -> {
                val modifier = p1 as T.l_2
                val composer = p2 as H.o_2
                (p3 as Number).toInt()
                composer.R(-102778667)
                composer.R(773894976)
                composer.R(-492369756)
                var scopeHolder = composer.H()
                val empty = H.k_2.a
                // The scope holder is created only while the slot holds the sentinel H.k_2.a.
                // After composer.d0 stores it, later passes read the same holder back.
                if (scopeHolder === empty) {
                    val scope = H.K_2.e(composer)
                    val holder = H.A_2(scope)
                    composer.d0(holder)
                    scopeHolder = holder
                }
                // In this branch every composer.R call is matched by a later composer.r(false),
                // innermost first. Keep them paired when adding or removing steps.
                composer.r(false)
                val launchScope = (scopeHolder as H.A_2).e
                composer.r(false)
                composer.R(-492369756)
                var stateHolder = composer.H()
                if (stateHolder === empty) {
                    stateHolder = H.q_2.C(null, H.Y_2.i)
                    composer.d0(stateHolder)
                }
                composer.r(false)
                val state = stateHolder as H.d0_2
                val updatedCallback = H.q_2.F(payload as GestureCallback, composer)
                composer.R(-585649902)
                val stateChanged = composer.f(state)
                val interactionSource = content as v.l_2
                // The non-short-circuit `or` makes composer.f run for both state and
                // interactionSource on every pass, even when the first already returned true.
                val invalid = stateChanged or composer.f(interactionSource)
                var effect = composer.H()
                // The effect is rebuilt when either f call returned true or the slot still holds
                // the sentinel. Otherwise the stored instance is reused.
                if (invalid || effect === empty) {
                    effect = InteractionEffectLambda(3, state, interactionSource)
                    composer.d0(effect)
                }
                val effectBlock = effect as (Any?) -> Any?
                composer.r(false)
                H.K_2.a(interactionSource, effectBlock, composer)
                val source = content as v.l_2
                val result = j0.w_2.a(T.i.a, source, ScopedLaunchLambda(launchScope, state, source, updatedCallback, null))
                composer.r(false)
                return result
            }
            1 -> {
                val modifier = p1 as T.l_2
                val composer = p2 as H.o_2
                (p3 as Number).toInt()
                composer.R(759876635)
                composer.R(-1589795249)
                composer.R(-492369756)
                var targetHolder = composer.H()
                val empty = H.k_2.a
                if (targetHolder === empty) {
                    targetHolder = H.q_2.v(payload as StateCallbackLambda)
                    composer.d0(targetHolder)
                }
                composer.r(false)
                val target = targetHolder as H.b1_2
                composer.R(-492369756)
                var animatableHolder = composer.H()
                if (animatableHolder === empty) {
                    val packed = (target.value as Y.c_2).a_3
                    val initial = Y.c_2(packed)
                    val thresholdValue = D.I_2.c
                    val threshold = Y.c_2(thresholdValue)
                    val converter = D.I_2.b
                    // The animatable is built once from target's value at that moment. Later
                    // changes to target do not re-create it.
                    animatableHolder = r.c_2(initial, converter, threshold, 8)
                    composer.d0(animatableHolder)
                }
                composer.r(false)
                val animatable = animatableHolder as r.c_2
                H.K_2.b(composer, D.H_2(target, animatable, null), Unit)
                val animationState = animatable.c
                composer.r(false)
                composer.R(1714568984)
                val changed = composer.f(animationState)
                var providerHolder = composer.H()
                // The provider is replaced only when composer.f(animationState) returns true or
                // the slot is empty.
                if (changed || providerHolder === empty) {
                    providerHolder = D.E_2(animationState, 0)
                    composer.d0(providerHolder)
                }
                val provider = providerHolder as () -> Any?
                composer.r(false)
                // content receives the provider function, not a value read from it.
                val result = (content as (Any?) -> Any?).invoke(provider) as T.l_2
                composer.r(false)
                return result
            }
            2 -> {
                val style = p1 as w0.t_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = style.f
                val weight = style.c
                // Missing style parts fall back: weight to B0.A_2.j, style to 0, synthesis to 1.
                val resolvedWeight = weight ?: B0.A_2.j
                val fontStyle = style.d
                val styleValue = fontStyle?.a ?: 0
                val synthesis = style.e
                val synthesisValue = synthesis?.a ?: 1
                val intrinsics = (content as A1.b_2).f as E0.c_2
                val resolved = (intrinsics.i as B0.q_2).b(fontFamily, resolvedWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A B0.O_2 result carries its typeface directly. Any other result is wrapped by
                // Q2.g_2 together with the previous intrinsics.n. The wrapper is written back to
                // intrinsics.n before its d is read.
                if (resolved !is B0.O_2) {
                    val previous = intrinsics.n
                    val tracked = Q2.g_2(resolved, previous).also { intrinsics.n = it }.d
                    typeface = tracked as Typeface
                } else {
                    val immutable = resolved.e
                    typeface = immutable as Typeface
                }
                val span = z0.b_2(1, typeface)
                (this.payload as Spannable).setSpan(span, start, end, 33)
                return Unit
            }
            3 -> {
                val columnScope = p1 as w.q_2
                val composer = p2 as H.o_2
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and composer.z() returns true, only composer.M()
                // runs and no rows are emitted.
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
                    // The key hash is passed on again when composer.O is set or the stored slot
                    // differs from the current hash.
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
                        // A null address shows "-" only when the lookup is Unavailable. Every
                        // other status still shows "Checking".
                        ip = if (status.lookupStatus == unavailable) "-" else "Checking"
                    }
                    CardComponents.InfoRow("Your IP", ip, null, 0L, composer, 6, 12)
                    val device = vpn?.device ?: "-"
                    CardComponents.InfoRow("Device", device, null, 0L, composer, 6, 12)
                    // The version text appears only when VPN info is present.
                    CardComponents.InfoRow("App version", if (vpn != null) "5.8 (75)" else "-", null, 0L, composer, 6, 12)
                    val checkedAt = status.checkedAt
                    val time: String
                    // Zero or negative checkedAt means no check has happened and shows "-". Month
                    // names are always English whatever the device locale, in the default time
                    // zone.
                    if (checkedAt > 0L) {
                        val locale = Locale.ENGLISH
                        time = SimpleDateFormat("d MMM yyyy, HH:mm", locale).format(Date(checkedAt))
                    } else {
                        time = "-"
                    }
                    CardComponents.InfoRow("Time", time, null, 0L, composer, 6, 12)
                    composer.R(-683000248)
                    val baseline = status.baselineSpeed
                    // The row is omitted entirely when there is no baseline measurement.
                    if (baseline != null) {
                        CardComponents.InfoRow("Without VPN", s2.a_2.Z(baseline.download) + " / " + s2.a_2.Z(baseline.upload) + " Mbps", null, 0L, composer, 6, 12)
                    }
                    q.a_2.o(composer, false, false, true, false)
                    composer.r(false)
                    // The footnote wording depends only on isKeptOnDevice().
                    CardComponents.Footnote(if (status.isKeptOnDevice()) "Kept on this TV for comparison" else "Everything here goes into the report", null, composer, 0, 2)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as T.l_2
                val composer = p2 as H.o_2
                (p3 as Number).toInt()
                composer.R(-353972293)
                val indication: s.Y_2? = payload as E.e_2?
                val instance = (indication ?: s.C_2.h).a(content as v.l_2, composer)
                composer.R(1157296644)
                val changed = composer.f(instance)
                var remembered = composer.H()
                // The wrapper is rebuilt only when composer.f(instance) returns true or the slot
                // holds the sentinel.
                if (changed || remembered === H.k_2.a) {
                    remembered = s.b0_2(instance)
                    composer.d0(remembered)
                }
                composer.r(false)
                val result = remembered as s.b0_2
                composer.r(false)
                return result
            }
        }
    }
}
