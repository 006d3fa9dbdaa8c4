// The city row's click and leading content for app/nav/ServerItemContent (kind ≥ 2), under the names it gives them.
package app.common

import com.valtavo.peach.model.ChildRecyclerModel

/** The row's click handler: what a city pick does. */
typealias ListItem = (ChildRecyclerModel) -> Unit

/** A click on the city row: MultiTaskLambda(11, callback, row) hands the row to the callback. */
typealias ItemAction = app.lambdas.MultiTaskLambda

/** The row's leading content: ScreenLambda(11, row) draws the city's country flag. */
typealias ItemContent = app.lambdas.ScreenLambda
