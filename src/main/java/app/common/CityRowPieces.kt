// The city row's click and leading content for app/nav/ServerItemContent (kind ≥ 2).
package app.common

import androidx.compose.runtime.Composer
import app.peach.ui.components.CountryFlag
import com.valtavo.peach.model.ChildRecyclerModel
import compose.composeIn

/** The row's click handler: what a city pick does. */
typealias ListItem = (ChildRecyclerModel) -> Unit

/** A click on the city row: the callback with its row. */
class ItemAction(private val kind: Int, private val callback: ListItem, private val child: ChildRecyclerModel) : () -> Unit {
    override fun invoke() = callback(child)
}

/** The row's leading content: the city's country flag. */
class ItemContent(private val kind: Int, private val child: ChildRecyclerModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { CountryFlag(child.countryCode) }
}
