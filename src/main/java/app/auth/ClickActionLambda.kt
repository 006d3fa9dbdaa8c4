package app.auth

import android.view.KeyEvent
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import state.MutableValue
import text.EditorState
import text.EditorView
import units.UnitValue
import util.AuthActions

/**
 * Kinds 0 and 1 make the same sendResetEmail call. Any other kind treats activity as EditorView
 * and passes the remaining fields to update. A mismatched cast throws ClassCastException.
 */
class ClickActionLambda(
    val activity: KeyEvent.Callback,
    val viewModel: Any?,
    val email: Any?,
    val password: Any?,
    val confirmPassword: Any?,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> AuthActions.sendResetEmail(
                activity as MainActivity,
                viewModel as LoginViewModel,
                email as MutableValue<String>,
                password as MutableValue<String>,
                confirmPassword as MutableValue<String>,
            )
            1 -> AuthActions.sendResetEmail(
                activity as MainActivity,
                viewModel as LoginViewModel,
                email as MutableValue<String>,
                password as MutableValue<String>,
                confirmPassword as MutableValue<String>,
            )
            else -> (activity as EditorView).update(
                viewModel as Function0<Unit>,
                email as EditorState,
                password as String,
                confirmPassword as UnitValue,
            )
        }
    }
}
