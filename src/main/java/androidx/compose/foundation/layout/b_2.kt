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

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(0f))
}
