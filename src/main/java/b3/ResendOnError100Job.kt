// The sign-up screen's resend effect (app.auth.ResendOnError100Job) as the screen calls it.
package b3

import androidx.compose.runtime.MutableState
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel

@Suppress("UNCHECKED_CAST")
fun resendOnError100Job(model: LoginViewModel, result: MutableState<*>, email: MutableState<*>, password: MutableState<*>, unused: Any?) =
    app.auth.ResendOnError100Job(
        model, result as MutableState<ApiResult<*>?>, email as MutableState<String>, password as MutableState<String>
    )
