package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Stand-in for foundation-layout's R8-merged padding overloads; masks mark defaulted sides, whose default is 0.dp.
object b_2 {
    @JvmStatic
    fun a(defaults: Int, vertical: Float): PaddingValues = PaddingValues(vertical = Dp(vertical))

    @JvmStatic
    fun f(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = Dp(horizontal))

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, defaults: Int): Modifier = modifier.padding(horizontal = Dp(horizontal))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    // j: padding(start, top, bottom) with the end side always left at default (mask bit 2 is set at every call);
    // mask bits 0, 1, 3 mark defaulted start, top, bottom.
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) Dp(0f) else Dp(start), if (defaults and 2 != 0) Dp(0f) else Dp(top),
            Dp(0f), if (defaults and 8 != 0) Dp(0f) else Dp(bottom))

    @JvmStatic
    fun j(modifier: Modifier, start: Any, top: Any, bottom: Any, defaults: Int): Modifier =
        j(modifier, dp(start).value, dp(top).value, dp(bottom).value, defaults)

    @JvmStatic
    fun f(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(dp(horizontal), dp(vertical))

    private fun dp(value: Any): Dp = if (value is Dp) value else Dp(value as Float)
}
