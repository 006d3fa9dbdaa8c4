/*
 * Names ImageBitmap as Z.e_2, and a gives its Android Bitmap via asAndroidBitmap.
 */
package Z

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

typealias e_2 = ImageBitmap

val e_2.a: android.graphics.Bitmap get() = asAndroidBitmap()
