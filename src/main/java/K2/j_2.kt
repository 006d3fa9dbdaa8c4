@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package K2

import androidx.compose.ui.unit.IntSize
import dagger.internal.Preconditions
import kotlin.enums.EnumEntries

// Stand-in for an R8-merged helper class: s is Dagger's not-null check on a provided value, z the
// entries of an enum from its values(), b is IntSize(width, height).
object j_2 {
    @JvmStatic
    fun <T> s(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <E : Enum<E>> z(values: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(values)

    @JvmStatic
    fun b(width: Int, height: Int): IntSize = IntSize(width, height)
}
