package Z

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb

// ui-graphics' tint filter as compiled code builds it: k_2(color, blendMode, platformFilter) wraps the platform
// filter (ColorFilter's constructor is internal); l_2.a.a the platform BlendModeColorFilter, n_2 toArgb (z) and
// the blend mode as a PorterDuff mode (B, ui-graphics' toPorterDuffMode through graphics.ColorFunctions). Blend modes by their ui-graphics number, which follows android.graphics.BlendMode.

@Suppress("UNUSED_PARAMETER")
fun k_2(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()

object l_2 {
    object a {
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.Q)
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(n_2.z(color), android.graphics.BlendMode.values()[blendMode])
    }
}

object n_2 {
    @JvmStatic
    fun z(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun B(blendMode: Int): PorterDuff.Mode = graphics.ColorFunctions.toPorterDuffMode(blendMode)
}
