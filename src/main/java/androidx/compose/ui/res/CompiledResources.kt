// painterResource for code in compiled form, which passes its Composer explicitly.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int, composer: Composer): Painter {
    var painter: Painter? = null
    val load: @Composable () -> Unit = { painter = painterResource(id) }
    @Suppress("UNCHECKED_CAST")
    (load as (Composer, Int) -> Unit)(composer, 0)
    return painter!!
}
