package T3

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

// Stand-in for the library half of an R8-merged class: d BorderStroke(dp, color), G the composition's
// Resources. Its app composables (b the auth scaffold, h the app button) belong to the app's own screens.
object t_2 {
    @JvmStatic
    fun d(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun G(composer: Composer): Resources {
        var resources: Resources? = null
        val body: @Composable () -> Unit = { LocalConfiguration.current; resources = LocalContext.current.resources }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return resources!!
    }
}
