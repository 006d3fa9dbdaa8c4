/*
 * Zero-argument callback that forwards the login view model, the context and four form states to
 * ViewRouter.submit. The kind branches make the identical call, so kind zero and any other kind
 * run the same code. The states are passed as MutableState holders rather than their current
 * values.
 */
package app.auth

import android.content.Context
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import routing.ViewRouter
import androidx.compose.runtime.MutableState

class NavigateToScreenAction(
    val activity: MainActivity,
    val viewModel: LoginViewModel,
    val context: Context,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val confirmPasswordState: MutableState<String>,
    val confirmVisibilityState: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> ViewRouter.submit(
                activity,
                viewModel,
                context,
                emailState,
                passwordState,
                confirmPasswordState,
                confirmVisibilityState,
            )

            else -> ViewRouter.submit(
                activity,
                viewModel,
                context,
                emailState,
                passwordState,
                confirmPasswordState,
                confirmVisibilityState,
            )
        }
    }
}
