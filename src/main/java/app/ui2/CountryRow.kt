package app.ui2

import H.o_2
import H.z
import H.M
import H.R
import H.r
import H.f
import H.H
import H.d0
import T.d
import androidx.compose.ui.focus.a
import X.p_2
import app.components.ServerRow
import app.lambdas.ActionFunction0
import app.lambdas.CountryContent
import app.lambdas.FocusLambda
import app.lambdas.InvalidateListener
import app.theme.Spacing

/**
 * Renders one country row, with a focus hook added only when the item is selected.
 */
class CountryRow(
    val item: CountryItem,
    val onCountryClick: InvalidateListener,
    val headerModifier: p_2,
    val countryModifier: p_2,
    spanCount: Int,
    val onHeaderClick: Function1<Any?, Any?>,
) : (x.m_2, o_2, Int) -> Unit {

    override fun invoke(itemScope: x.m_2, composer: o_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.z()) {
            composer.M()
            return
        }
        val model = item.model
        val cityCount = model.cityList.size
        val countyName = model.countryName
        // Only exactly one city reads singular; zero gives "0 servers".
        val serverSummary = if (cityCount == 1) "1 server" else "$cityCount servers"
        // The locked icon is shown only when every child is locked.
        val rowBackground = if (model.isAllChildLocked) Config.lockedIcon else null
        var focusModifier: T.l_2 = T.i.a
        val paddedModifier = androidx.compose.foundation.layout.b_2.f(focusModifier, Spacing.itemPadding)
        val requesterModifier = androidx.compose.ui.focus.a_2.b(
            paddedModifier,
            onCountryClick.invoke(item.key) as p_2
        )
        // Each composer.R is closed by a later composer.r(false). 1618982084 closes at 628 and
        // 592698070 at 631, and this nesting must stay balanced.
        composer.R(592698070)
        val empty = H.k_2.a
        if (item.selected) {
            composer.R(1618982084)
            val anyChanged = composer.f(item) or composer.f(headerModifier) or composer.f(countryModifier)
            var properties = composer.H()
            // The lambda is stored in the composer. A new one is built only when an input changed
            // or the slot still holds H.k_2.a.
            if (anyChanged || properties === empty) {
                properties = FocusLambda(item, headerModifier, countryModifier, 11)
                composer.d0(properties)
            }
            composer.r(false)
            focusModifier = androidx.compose.ui.focus.a_2.a(focusModifier, properties as Function1<*, *>)
        }
        composer.r(false)
        // The tag is "country_" plus the key, for example "country_all:DE".
        val taggedModifier = p0.K_2.z(requesterModifier.d(focusModifier), "country_" + item.key)
        composer.R(511388516)
        val clickChanged = composer.f(onHeaderClick) or composer.f(item)
        var onClick = composer.H()
        // Same caching as above, keyed on onHeaderClick and item.
        if (clickChanged || onClick === empty) {
            onClick = ActionFunction0(10, onHeaderClick, item)
            composer.d0(onClick)
        }
        composer.r(false)
        ServerRow.render(
            countyName,
            onClick as Function0<*>,
            taggedModifier,
            serverSummary,
            P.g_2.b(composer, -279634072, CountryContent(10, model)),
            rowBackground,
            0L,
            0L,
            0L,
            0L,
            false,
            null,
            0.0f,
            null,
            composer,
            24576,
            0,
            16320
        )
    }
}
