/*
 * Maps short-named entry points onto Compose size modifiers, turning raw Float widths and heights
 * into Dp values.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Stand-in for foundation-layout's R8-merged size modifiers.
object c_2 {
    /**
     * Both shared instances are built once, when the object is first initialised, on the empty
     * Modifier.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    /**
     * Float arguments are taken as dp, so a(m, 48f, 40f) gives m.defaultMinSize(48.dp, 40.dp).
     */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun h(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun c(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /**
     * size may be a Dp or a boxed Float; any other type fails the cast with ClassCastException.
     */
    @JvmStatic
    fun g(modifier: Modifier, size: Any): Modifier = modifier.size(if (size is Dp) size else Dp(size as Float))

    @JvmStatic
    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
