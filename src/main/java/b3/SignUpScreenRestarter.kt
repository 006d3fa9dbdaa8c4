// Restart lambda of ComposeUtils.SignUpScreen: composes the screen again.
package b3

import androidx.compose.runtime.Composer
import com.valtavo.peach.viewmodels.LoginViewModel

/**
 * Captures SignUpScreen's arguments so the screen can be composed again with the same values.
 */
class SignUpScreenRestarter(private val nav: U2.p_2, private val model: LoginViewModel, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Every restart passes changed with its lowest bit set, whatever it held before.
     */
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.SignUpScreen(nav, model, composer, changed or 1)
}
