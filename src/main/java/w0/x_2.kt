package w0

import androidx.compose.ui.text.TextRange

// Stand-in for ui-text's R8-merged TextRange helpers: e min, d max.
object x_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.min

    @JvmStatic
    fun d(range: TextRange): Int = range.max
}
