package app.theme

import ui.compose.Dimens

/** Spacing of the server list's rows (dp). */
object Spacing {
    val itemPadding: Float = Dimens.cityPadding.value
}
