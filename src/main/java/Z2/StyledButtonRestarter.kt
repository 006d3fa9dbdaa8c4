// Restart lambda of ComposeUtils.StyledButton: composes it again with the same arguments.
package Z2

import androidx.compose.runtime.Composer

/**
 * Captures each StyledButton argument plus its three masks, so a recomposition repeats the call
 * exactly. The captured arguments include colours as Long values, a nullable shape, a border, an
 * interaction source and a long-click handler.
 */
class StyledButtonRestarter(
    private val onClick: () -> Unit, private val modifier: T.l_2, private val shape: Z.J_2?, private val containerColor: Long,
    private val focusedContainerColor: Long, private val pressedContainerColor: Long, private val contentColor: Long,
    private val focusedContentColor: Long, private val focusedBorderInset: Float, private val border: s.s_2?,
    private val enabled: Boolean, private val interactionSource: v.MutableInteractionSource?, private val onLongClick: (() -> Unit)?,
    private val content: P.b_2, private val changed: Int, private val changed1: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of changed, Compose's force flag. changed1 and defaults pass through untouched,
     * so defaulted parameters resolve as they did in the first call.
     */
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.StyledButton(
        onClick, modifier, shape, containerColor, focusedContainerColor, pressedContainerColor, contentColor,
        focusedContentColor, focusedBorderInset, border, enabled, interactionSource, onLongClick, content, composer,
        changed or 1, changed1, defaults
    )
}
