// Leading icon of an app row in the split-tunnel grid: the loaded icon once its state holds one.
package L0

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import compose.composeIn

class AppRowIcon(private val icon: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        (icon.value as? ImageBitmap)?.let { Image(it, null, Modifier.size(40.dp)) }
    }
}
