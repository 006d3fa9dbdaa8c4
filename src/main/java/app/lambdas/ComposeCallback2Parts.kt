// The two composables ComposeCallback2 re-invokes, in compiled form: a colour (Compose's Color packed in
// a long) filling the given modifier's bounds, and a small swatch of a colour inside a row.
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.composeIn

fun onEventAt(color: Long, modifier: Modifier, composer: Composer, changed: Int) =
    composeIn(composer) { Box(modifier.background(Color(color.toULong()))) }

fun drawBox(rowScope: RowScope, color: Long, composer: Composer, changed: Int) =
    composeIn(composer) { Box(Modifier.size(12.dp).background(Color(color.toULong()))) }
