// The split-tunnel screen's icon loader: the package's launcher icon as an ImageBitmap of the given pixel size, null when missing.
package a3

import androidx.compose.ui.graphics.ImageBitmap
import com.valtavo.peach.viewmodels.AlreTiaViewModel

class AppIconLoader(private val viewModel: AlreTiaViewModel, private val sizePx: Float, unused: Any?) : suspend (String) -> ImageBitmap? {
    override suspend fun invoke(packageName: String): ImageBitmap? = viewModel.loadIcon(packageName, sizePx.toInt())
}
