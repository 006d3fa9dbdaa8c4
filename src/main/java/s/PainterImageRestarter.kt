/*
 * Captures every argument of one PainterImage call and, when invoked, composes PainterImage again
 * with those arguments and the given composer.
 */
package s

import androidx.compose.runtime.Composer

// Stand-in for PainterImage's restart lambda: composes the image again with the same arguments.
class PainterImageRestarter(
    private val painter: c0.b_2, private val contentDescription: String?, private val modifier: T.l_2,
    private val alignment: T.d_2, private val contentScale: m0.L_2, private val alpha: Float,
    private val colorFilter: Z.k_2?, private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not passed on; instead changed gets bit 0 set, and defaults goes
     * through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.PainterImage(
        painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed or 1, defaults
    )
}
