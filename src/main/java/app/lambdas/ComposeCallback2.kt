@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-invokes a composable with the arguments it first captured. Kind 0 calls onEventAt, and any
 * other kind calls drawBox.
 */
class ComposeCallback2 private constructor(
    private val kind: Int,
    private val aLong: Long,
    private val aInt: Int,
    private val aRef: Any?
) : Function2<Any, Any, Unit> {

    constructor(aLong: Long, modifier: Modifier, aInt: Int) : this(0, aLong, aInt, modifier)

    constructor(rowScope: RowScope, aLong: Long, aInt: Int) : this(1, aLong, aInt, rowScope)

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                val captured = aRef as Modifier
                // Or-ing in bit 1 forces this call to run instead of skipping. updateChangedFlags
                // then adjusts the remaining flags for the new call.
                onEventAt(
                    aLong,
                    captured,
                    composer,
                    updateChangedFlags(aInt or 1)
                )
            }
            else -> {
                drawBox(
                    aRef as RowScope,
                    aLong,
                    composer,
                    updateChangedFlags(aInt or 1)
                )
            }
        }
    }
}
