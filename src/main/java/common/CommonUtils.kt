@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Small library pieces ComposeUtils calls by one name: KClass.java, rememberSaveable and drawWithCache for compiled form,
// the shared bitmap of the selection-handle image, and the auth form's title text.
package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import compose.composeIn
import compose.composeValue
import graphics.BitmapImage
import theme.AppColors
import theme.AppTypography
import kotlin.reflect.KClass

object CommonUtils {
    fun javaClassOf(type: KClass<*>): Class<*> = type.java

    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int): Any? =
        composeValue(composer) { rememberSaveable(*inputs) { init()!! } }

    fun drawWithCache(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): Modifier =
        modifier.drawWithCache(onBuildDrawCache)

    internal var shadowBitmap: BitmapImage? = null
    var shadowCanvas: Canvas? = null
    var shadowDrawScope: canvas.CanvasDrawScope? = null

    /** The title of an auth form. */
    fun headerTitle(title: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        Text(title, modifier, color = Color(AppColors.current().textPrimary.toULong()), style = AppTypography.headline)
    }
}
