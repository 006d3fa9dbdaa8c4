/*
 * Callback that calls moveFocus(6) on its ItemIndicator; every kind reaches the same call.
 */
package app.auth

import focus.ItemIndicator

class NavigatorAction(
    val navigator: ItemIndicator,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> navigator.moveFocus(6)
            1 -> navigator.moveFocus(6)
            else -> navigator.moveFocus(6)
        }
    }
}
