package O3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

// Stand-in for an R8-merged helper class: o and n coerceIn, r compareValues, L painterResource in compiled form.
object a_2 {
    @JvmStatic
    fun <T : Comparable<*>> r(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    fun o(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun n(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun L(id: Int, composer: Composer): Painter = painterResource(id, composer)
}
