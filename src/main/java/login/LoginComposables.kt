/*
 * Builds the login screens: an auto-login splash with a centred progress indicator, and a
 * scrollable login form. The form keeps its fields and flags in remembered state holders and hands
 * them all to LoginContent, which updates them. Three effects drive the rest. One prefills the
 * credentials once. One watches the view model's result flow, going home on success or showing the
 * error. One reacts to the sign-up status by running the resend jobs.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth.LoginContent
import app.auth.PrefillCredentialsJob
import app.auth.ResendOnError100Job
import app.auth.ResendOnError401Job
import app.lambdas.SingleArgLambda
import app.nav.AppNavigator
import app.ui.PaddedContent
import com.valtavo.peach.MainActivity
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel
import compose.composeIn

/** The login screens, for the compiled-form route bodies (LoginScreenRoute). */
object LoginComposables {
    /** splash2 while the stored session logs in again: the splash with a progress indicator. */
    fun AutoLoginContent(changed: Int, composer: Composer) = composeIn(composer) {
        // The Box fills the screen, so the indicator's Center alignment is the screen's centre.
        Box(Modifier.fillMaxSize()) {
            PaddedContent.FULL(PaddingValues())
            // The test tag lets UI tests find the auto-login indicator.
            CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("auto_login"))
        }
    }

    /** The login form (route "login"). */
    fun LoginScreen(navigator: AppNavigator, viewModel: LoginViewModel, composer: Composer, changed: Int) =
        composeIn(composer) { LoginForm(navigator, viewModel) }
}

@Composable
private fun LoginForm(navigator: AppNavigator, viewModel: LoginViewModel) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed email and password across activity recreation. The flags
    // below use plain remember and start over, for example loading false again.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Holds the latest sign-up status, so the resend jobs can read it.
    val statusCode = remember { mutableStateOf<ApiResult<*>?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Each new value from these flows recomposes the form and restarts the effect keyed on it.
    val result by viewModel.resultFlow.collectAsState()
    val signup by viewModel.signupFlow.collectAsState()

    // The Unit key makes the prefill run once each time the form enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { PrefillCredentialsJob(viewModel, email, password, focusRequester)(this) }
    // A login answer: success goes home; a refusal shows the server's message.
    LaunchedEffect(result) {
        // Copying the delegated value into answer lets the smart cast to Success or Error hold
        // inside each branch.
        when (val answer = result) {
            is ApiResult.Success -> {
                // loading is cleared on both success and error, so the indicator at the bottom of
                // the form disappears whatever the outcome.
                loading.value = false
                viewModel.resetResult()
                navigator.navController.navigate("home", SingleArgLambda<Unit>(9, navigator))
            }
            is ApiResult.Error -> {
                loading.value = false
                // The message is shown by the login_error text below the form.
                error.value = answer.error
            }
            else -> Unit
        }
    }
    // The refusal's status code: 100 or 401 (not verified) sends the verification mail again.
    LaunchedEffect(signup) {
        // Written before the jobs run, so both read this status and not the previous one.
        statusCode.value = signup
        // Both jobs run in turn in the effect's scope. A new signup value cancels this effect and
        // starts it again.
        ResendOnError100Job(viewModel, statusCode, email, password)(this)
        ResendOnError401Job(viewModel, statusCode, email, password)(this)
    }
    // Vertical scrolling keeps every field reachable when the screen or the space above the
    // keyboard is short.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Log In", style = MaterialTheme.typography.headlineMedium)
        // The screen must be hosted by MainActivity, because the cast throws ClassCastException
        // otherwise.
        LoginContent(
            email, focusRequester, password, passwordVisible, LocalFocusManager.current, context as MainActivity,
            viewModel, context, loading, error, navigator,
        )
        // The error line appears only while an error message is set.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("login_error")) }
        // The spinner shows under the form while a login is in flight.
        if (loading.value) CircularProgressIndicator()
    }
}
