// Foundation's text-selection handle pieces for AnchoredPopup, AnchoredMenuButton, ClickableBox and CenteredContainer:
// anchor side, offset provider, popup position provider, handle size, handle drawing and the restart lambdas.
package selection

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt
import lambdas.ComposableLambda
import reflect.types.ComposeUtils
import runtime.Composer
import ui.Modifier

enum class HandleAnchor { TopLeft, TopRight }

/** The handle position (a packed Offset) in the coordinates of the popup's anchor. */
fun interface OffsetProvider {
    fun provide(): Long
}

typealias HandleOffsetProvider = OffsetProvider

/** Places the popup at the provided offset, left of it for a TopRight anchor. */
class HandlePositionProvider(private val anchor: HandleAnchor, private val offsetProvider: OffsetProvider) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val packed = offsetProvider.provide()
        val position = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        val x = if (position.isValid()) position.x.roundToInt() else 0
        val y = if (position.isValid()) position.y.roundToInt() else 0
        return when (anchor) {
            HandleAnchor.TopLeft -> IntOffset(anchorBounds.left + x, anchorBounds.top + y)
            HandleAnchor.TopRight -> IntOffset(anchorBounds.left + x - popupContentSize.width, anchorBounds.top + y)
        }
    }
}

/** The handle's size in dp. */
object HandleSizes {
    const val width = 25f
    const val height = 25f
}

/** Draws the handle image (mirrored for a left handle) while [iconVisible] answers true. */
class HandleDrawer(private val iconVisible: () -> Any?, private val isLeft: Boolean) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val image = ComposeUtils.createShadowBitmap(scope, scope.size.width / 2f)
        val filter = ColorFilter.tint(Color(0xFF4286F4))
        return scope.onDrawWithContent {
            drawContent()
            if (iconVisible() == true) {
                if (isLeft) scale(-1f, 1f) { drawImage(image, colorFilter = filter) } else drawImage(image, colorFilter = filter)
            }
        }
    }
}

class SelectionHandleRestarter(
    val offsetProvider: HandleOffsetProvider, val isStartHandle: Boolean, val direction: direction.TextDirection,
    val handlesCrossed: Boolean, val modifier: Modifier, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.AnchoredMenuButton(offsetProvider, isStartHandle, direction, handlesCrossed, modifier, composer, changed or 1)
}

class SimpleLayoutRestarter(val modifier: Modifier, val content: ComposableLambda, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.CenteredContainer(modifier, content, composer, changed or 1)
}
