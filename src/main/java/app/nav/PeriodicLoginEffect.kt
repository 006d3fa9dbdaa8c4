package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valtavo.peach.viewmodels.LoginViewModel

/**
 * The periodic re-login: LifecycleObserverWrapper kind 0 on this screen's lifecycle, with the stored account's
 * e-mail as its state, so each ON_START runs the login job with the stored credentials (at most once in 30 s).
 */
@Composable
internal fun PeriodicLoginEffect(loginViewModel: LoginViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val email = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { email.value = loginViewModel.fetchOnIo().customerUserName ?: "" }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleObserverWrapper(0, loginViewModel, email)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
