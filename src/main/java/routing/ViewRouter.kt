// The R8-merged helper NavigateToScreenAction calls: submit is the login form's submit
// (NavigateToScreenAction is its compiled IME and click action: e-mail, loading, password and error states).
package routing

import android.content.Context
import androidx.compose.runtime.MutableState
import app.helpers.submitLogin
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel

object ViewRouter {
    @Suppress("UNCHECKED_CAST")
    fun submit(
        activity: MainActivity, viewModel: LoginViewModel, context: Context, emailState: MutableState<String>,
        loadingState: MutableState<*>, passwordState: MutableState<String>, errorState: MutableState<*>,
    ) = submitLogin(
        activity, viewModel, context, emailState, loadingState as MutableState<Boolean>, passwordState,
        errorState as MutableState<String?>,
    )
}
