package app.ui2

import app.peach.ui.theme.peachTheme
import ui.compose.Dimens

/** The server list's mark colours (packed): the error mark's tint and the label chip's colour. */
class Palette(val iconColor: Long, val labelColor: Long)

fun Dimens.palette(): Palette = Palette(peachTheme.disconnected.value.toLong(), peachTheme.accent.value.toLong())
