// painterResource for code in compiled form, which passes its Composer explicitly.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import compose.composeValue

fun painterResource(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }
