@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Names the settings screen's pieces in compiled form use: the Composer's skipping under its short name, the
// restart flags, the packed offset and size of a focused row's bounds, the colour box.
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.composeIn
import geometry.Packing

internal fun Composer.z(): Boolean = skipping
internal fun H.q_2.K(flags: Int): Int = updateChangedFlags(flags)

/** Offset(x, y) packed. */
internal fun h0.c_2.k(x: Float, y: Float): Long = Packing.packFloats(x, y)

/** Size(width, height) packed. */
internal fun K2.j_2.h(width: Float, height: Float): Long = Packing.packFloats(width, height)

internal fun H.g0_2.g(): Float = floatValue

/** SettingsScreen's ColorBox in compiled form: the colour packed, the width fraction, the height in dp. */
object SettingsComponents {
    fun colorBox(color: Long, widthFraction: Float, height: Float, composer: Composer, changed: Int) =
        composeIn(composer) { ColorBox(Color(color.toULong()), widthFraction, height.dp) }
}
