/*
 * Forwards a static call to foundation's LazyVerticalGrid, passing on columns, modifier, padding,
 * both arrangements and content while the other parameters take their defaults.
 */
package z3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Stand-in for foundation's R8-merged lazy grids: LazyVerticalGrid. Its one caller defaults
// state, reverseLayout, flingBehavior and userScrollEnabled (mask 404).
object LazyGrids {
    /**
     * JvmStatic, so Java calls it on the class itself.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LazyVerticalGrid(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: (LazyGridScope) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        // Wrapping the call in a composable lambda and invoking it as a (Composer, Int) function
        // runs it in the caller's composition; the Int is the change mask, here 0.
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns, modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement, content = content
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
