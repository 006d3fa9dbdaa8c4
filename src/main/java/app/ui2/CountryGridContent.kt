/*
 * Walks the entries in order and passes each to x.h_2.a: a SingleSpanItem as a SpanItemContent
 * with no key and the SINGLE_SPAN span, a CountryItem as a CountryRow under its key. Entries of
 * any other type add nothing, and the focus requesters, span count and callback go unchanged to
 * each CountryRow.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester
import app.lambdas.FocusRequesterLookup
import app.lambdas.SpanItemContent

class CountryGridContent(
    val items: List<ListItem>,
    val requesterFor: FocusRequesterLookup,
    val upFocus: FocusRequester,
    val leftFocus: FocusRequester,
    val spanCount: Int,
    val onCountrySelected: Function1<Any?, Any?>,
) : (x.h_2) -> Unit {
    override fun invoke(scope: x.h_2) {
        items.forEach { item ->
            when (item) {
                is SingleSpanItem -> {
                    val content = SpanItemContent(4, item)
                    x.h_2.a(scope, null, SINGLE_SPAN, P.b_2(content, true, -580480149), 5)
                }
                is CountryItem -> {
                    // CountryRow reuses this same string to look up its FocusRequester and to
                    // build its tag.
                    val key = item.key
                    val row = CountryRow(
                        item,
                        requesterFor,
                        upFocus,
                        leftFocus,
                        spanCount,
                        onCountrySelected,
                    )
                    x.h_2.a(scope, key, null, P.b_2(row, true, -1027238686), 6)
                }
            }
        }
    }
}
