// The restart lambda shared by AnchoredPopup (kind 1) and PaymentScreen (kind 6).
package textinput

import androidx.compose.runtime.Composer
import reflect.types.ComposeUtils

/**
 * Holds three untyped arguments; kind decides which composable they are cast for.
 */
class ComposableRestarter(val first: Any?, val second: Any?, val third: Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kind 1 goes to AnchoredPopup and every other kind to PaymentScreen; arguments that don't
     * match the kind make the casts throw ClassCastException. force is unused and changed gets bit
     * 0 set.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        1 -> ComposeUtils.AnchoredPopup(
            first as selection.OffsetProvider, second as selection.HandleAnchor, third as lambdas.ComposableLambda, composer, changed or 1
        )
        else -> ComposeUtils.PaymentScreen(
            first as com.valtavo.peach.viewmodels.PaymentViewModel, second as com.valtavo.peach.viewmodels.LoginViewModel,
            third as nav.NavigationActions, composer, changed or 1
        )
    }
}
