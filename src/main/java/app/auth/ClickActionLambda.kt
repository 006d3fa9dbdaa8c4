/*
 * Zero-argument click callback that holds its collaborators as loosely typed values. On each call
 * it casts them to the activity, the view model and three string states, then passes them to
 * AuthActions.sendResetEmail.
 */
package app.auth

import android.view.KeyEvent
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import androidx.compose.runtime.MutableState
import util.AuthActions

/**
 * Kinds 0 and 1 make the same sendResetEmail call; other kinds do nothing.
 * A mismatched cast throws ClassCastException.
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
            // The casts run on every invoke, not at construction, so a wrongly typed argument only
            // fails once the click fires.
            0 -> AuthActions.sendResetEmail(
                activity as MainActivity,
                viewModel as LoginViewModel,
                email as MutableState<String>,
                password as MutableState<String>,
                confirmPassword as MutableState<String>,
            )
            1 -> AuthActions.sendResetEmail(
                activity as MainActivity,
                viewModel as LoginViewModel,
                email as MutableState<String>,
                password as MutableState<String>,
                confirmPassword as MutableState<String>,
            )
        }
    }
}
