// androidx.core's resource-font loading (ResourcesCompat) and Compose's ResourceFont, as loadTypeface reads them.
package fontres

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

typealias ResourceFont = androidx.compose.ui.text.font.ResourceFont

object FontLoader {
    /** The class holding androidx.core's typeface cache; the compiled code reads it only to initialise it. */
    val cache: Class<*> = androidx.core.graphics.TypefaceCompat::class.java

    @Suppress("RestrictedApi")
    fun loadFont(context: Context, id: Int, value: TypedValue, style: Int, callback: Any?, cachedOnly: Boolean): Typeface? =
        ResourcesCompat.getFont(context, id, value, style, null)
}
