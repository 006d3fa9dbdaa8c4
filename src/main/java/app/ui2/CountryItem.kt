/*
 * One country entry, whose key joins basePrefix and countryCode with a colon, e.g. "fav" and "US"
 * give "fav:US".
 */
package app.ui2

import com.valtavo.peach.model.ParentRecyclerModel

class CountryItem(
    val model: ParentRecyclerModel,
    val selected: Boolean,
    val index: Int,
    val basePrefix: String,
) : ListItem() {

    val key: String
        get() = "$basePrefix:${model.countryCode}"
}
