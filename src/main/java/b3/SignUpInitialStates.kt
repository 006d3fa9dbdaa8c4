// Initial states of the sign-up screen's saved fields: the e-mail, password and confirmation (empty), and their visibility (hidden).
package b3

import androidx.compose.runtime.mutableStateOf

object SignUpInitialStates {
    val email: () -> Any? = { mutableStateOf("") }
    val password: () -> Any? = { mutableStateOf("") }
    val confirmPassword: () -> Any? = { mutableStateOf("") }
    val passwordVisible: () -> Any? = { mutableStateOf(false) }
    val confirmPasswordVisible: () -> Any? = { mutableStateOf(false) }
}
