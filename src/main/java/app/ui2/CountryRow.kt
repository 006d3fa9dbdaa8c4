/*
 * Renders one country as a ServerRow with its name, a count taken from the city list, an optional
 * lock icon and a click lambda bound to the selection callback. The modifier chain is padding, the
 * FocusRequester found by the item's key and, only for the selected item, a FocusLambda holding
 * upFocus and leftFocus, then a tag from the key. Both lambdas are stored through the composer and
 * rebuilt only when their inputs change.
 */
package app.ui2

import androidx.compose.runtime.Composer
import H.z
import H.M
import H.R
import H.r
import H.f
import H.H
import H.d0
import T.d
import androidx.compose.ui.focus.a
import androidx.compose.ui.focus.FocusRequester
import app.components.ServerRow
import app.lambdas.MultiTaskLambda
import app.lambdas.ScreenLambda
import app.lambdas.FocusLambda
import app.lambdas.FocusRequesterLookup
import app.theme.Spacing

class CountryRow(
    val item: CountryItem,
    val requesterFor: FocusRequesterLookup,
    val upFocus: FocusRequester,
    val leftFocus: FocusRequester,
    spanCount: Int,
    val onCountrySelected: Function1<Any?, Any?>,
) : (x.m_2, Composer, Int) -> Unit {

    override fun invoke(itemScope: x.m_2, composer: Composer, changed: Int) {
        // When changed masked with 0x51 equals 16 and composer.z() is true, only composer.M() runs
        // and nothing below executes.
        if ((changed and 0x51) == 16 && composer.z()) {
            composer.M()
            return
        }
        val model = item.model
        val cityCount = model.cityList.size
        val countryName = model.countryName
        // Built from the city list size: 1 gives "1 server", 3 gives "3 servers", an empty list
        // gives "0 servers".
        val serverSummary = if (cityCount == 1) "1 server" else "$cityCount servers"
        val lockIcon = if (model.isAllChildLocked) Config.lockedIcon else null
        var focusModifier: T.l_2 = T.i.a
        val paddedModifier = androidx.compose.foundation.layout.b_2.f(focusModifier, Spacing.itemPadding)
        // Padding and requester wrap the plain T.i.a start value, before the selected branch can
        // replace focusModifier; requesterFor must return a FocusRequester here or the cast
        // throws.
        val requesterModifier = androidx.compose.ui.focus.a_2.b(
            paddedModifier,
            requesterFor.invoke(item.key) as FocusRequester
        )
        composer.R(592698070)
        val empty = H.k_2.a
        if (item.selected) {
            composer.R(1618982084)
            val anyChanged = composer.f(item) or composer.f(upFocus) or composer.f(leftFocus)
            var properties = composer.H()
            // The stored FocusLambda is reused unless composer.f reports a change in item, upFocus
            // or leftFocus, or composer.H() returns H.k_2.a.
            if (anyChanged || properties === empty) {
                properties = FocusLambda(item, upFocus, leftFocus, 11)
                composer.d0(properties)
            }
            composer.r(false)
            focusModifier = androidx.compose.ui.focus.a_2.a(focusModifier, properties as Function1<*, *>)
        }
        composer.r(false)
        // For key "fav:US" the tag is "country_fav:US"; focusModifier is still T.i.a here unless
        // the item is selected.
        val taggedModifier = p0.K_2.z(requesterModifier.d(focusModifier), "country_" + item.key)
        composer.R(511388516)
        val clickChanged = composer.f(onCountrySelected) or composer.f(item)
        var onClick = composer.H()
        // Same caching as above, keyed on onCountrySelected and item.
        if (clickChanged || onClick === empty) {
            onClick = MultiTaskLambda(10, onCountrySelected, item)
            composer.d0(onClick)
        }
        composer.r(false)
        ServerRow.render(
            countryName,
            onClick as Function0<*>,
            taggedModifier,
            serverSummary,
            P.g_2.b(composer, -279634072, ScreenLambda(10, model)),
            lockIcon,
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
