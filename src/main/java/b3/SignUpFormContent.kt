// The sign-up screen's form content (app.auth.RegisterContent), in the auth scaffold's column.
package b3

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.auth.RegisterContent
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import compose.composeIn

/** The arguments in RegisterContent's order; its last two state slots take the error message and the dialog flag. */
@Suppress("UNCHECKED_CAST")
class SignUpFormContent(
    private val email: MutableState<Any?>, private val focusRequester: FocusRequester, private val password: MutableState<Any?>,
    private val passwordVisible: MutableState<Any?>, private val confirm: MutableState<Any?>,
    private val confirmVisible: MutableState<Any?>, private val focusManager: FocusManager, private val activity: MainActivity,
    private val model: LoginViewModel, private val context: Context, private val error: MutableState<Any?>,
    private val showDialog: MutableState<Any?>, private val nav: U2.p_2
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Runs RegisterContent inside the given composer through composeIn; changed is not passed on,
     * and the same state holders from construction go into every call.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        // The holders are typed as MutableState<Any?> and cast back here. The casts are unchecked,
        // so a holder whose value has another type fails only where RegisterContent reads that
        // value, not at this line; nav is passed through as it is.
        scope.RegisterContent(
            email as MutableState<String>, focusRequester, password as MutableState<String>, passwordVisible as MutableState<Boolean>,
            confirm as MutableState<String>, confirmVisible as MutableState<Boolean>, focusManager, activity, model, context,
            error as MutableState<Boolean>, showDialog as MutableState<String?>, nav,
        )
    }
}
