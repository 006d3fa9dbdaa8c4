package app.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.peach.ui.theme.PeachTypography
import app.peach.ui.theme.peachTheme
import app.ui2.CountryItem
import app.ui2.SingleSpanItem
import compose.composeIn

// The server list's pieces under the names app/ui2's grid gives them.

/** The focus requester of a country row, by its key. */
typealias FocusRequesterLookup = (String) -> Any?

/** A header of the grid (kind 4): its title. */
class SpanItemContent(private val kind: Int, private val item: SingleSpanItem) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Text(item.title, style = PeachTypography.label, color = peachTheme.secondaryText, modifier = Modifier.padding(top = 8.dp))
    }
}

/** The selected country row's focus neighbours (kind 11): Up leads to [up], Left to [left]. */
class FocusLambda(private val item: CountryItem, private val up: FocusRequester, private val left: FocusRequester, private val kind: Int) :
    (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.up = up
        properties.left = left
    }
}
