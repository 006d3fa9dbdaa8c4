/*
 * Draws one of two login destinations; the constructor used fixes which one. The first branch is a
 * startup screen: it starts LocalIpJob, draws AutoLoginContent, and watches the view model's
 * result flow as Compose state. Two effects then work on that state. One runs once and chooses
 * between the stored session and a fresh login. The other runs again each time the result changes.
 * The second branch draws the login form with a back handler.
 */
package app.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.lambdas.SingleArgLambda
import app.prefs.ContextAction
import com.valtavo.peach.MainApp
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.viewmodels.LoginViewModel
import compose.ComposeEffects
import compose.StateFactory
import app.peach.state.LocalIpJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import login.LoginComposables
import reflect.types.ComposeUtils

/**
 * caseIndex 0 selects the startup branch and any other value selects the login form.
 */
class LoginScreenRoute private constructor(
    private val caseIndex: Int,
    private val navigator: AppNavigator,
    private val viewModel: LoginViewModel,
    private val context: Context,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Argument order alone tells the constructors apart: navigator first gives case 1, the login
     * form.
     */
    constructor(navigator: AppNavigator, viewModel: LoginViewModel, context: Context) :
        this(1, navigator, viewModel, context)

    /**
     * View model first gives case 0, the startup branch.
     */
    constructor(viewModel: LoginViewModel, context: Context, navigator: AppNavigator) :
        this(0, navigator, viewModel, context)

    override fun invoke(
        screen: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex){
            0->{
                // Mutable holder handed to LocalIpJob so the job shares this reference with the
                // composition.
                val localIp = Ref.ObjectRef<String>().apply { element = "" }

                viewModel.viewModelScope.launch(viewModel.dispatcher, block = LocalIpJob(null, viewModel, localIp))
                LoginComposables.AutoLoginContent(0, composer)
                // Later steps read networkState.value, so the flow's latest ApiResult is always
                // what they see.
                val networkState = StateFactory.collectState(viewModel.resultFlow, composer)


                ComposeEffects.LaunchedEffect(
                    composer,
                    {
                        // Without the flag, route by the stored session; with it, log in again using the saved credentials.
                        if (!MainApp.isEnabled) {
                            val prefs = viewModel.fetchOnIo()
                            if (prefs.isLoggedIn) {
                                // Uses the same options as navigateToLogin, SingleArgLambda(9,
                                // navigator).
                                navigator.navController.navigate("home", SingleArgLambda(9, navigator))
                            } else {
                                navigator.navigateToLogin()
                            }
                        } else {
                            val prefs = viewModel.fetchOnIo()
                            val username = prefs.customerUserName
                            val password = prefs.password
                            if (prefs.isLoggedIn && !username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                                // Skips a new request while one is Loading or has already
                                // succeeded, so a second run of this effect does not send a
                                // duplicate login.
                                if (networkState.value !is ApiResult.Loading && networkState.value !is ApiResult.Success) {
                                    val androidId = ComposeUtils.getAndroidId(context)
                                    // Builds the request with username and password from the
                                    // stored preferences and the device id from
                                    // ComposeUtils.getAndroidId.
                                    viewModel.login(LoginReq("2", "1", password, androidId, username))
                                }
                            } else {
                                navigator.navigateToLogin()
                                // After the flag is cleared, the next run of this effect takes the
                                // stored-session branch.
                                MainApp.isEnabled = false
                            }
                        }
                    },
                    Unit,
                )
                // Uses networkState.value as the key, so ResultEffectCoroutine starts again with
                // the navigator, view model and state each time the result changes.
                ComposeEffects.LaunchedEffect(
                    composer,
                    ResultEffectCoroutine(navigator, viewModel, networkState, null),
                    networkState.value,
                )

            }
            else->{
                LoginComposables.LoginScreen(navigator, viewModel, composer, 72)
                // The handler is always enabled and runs ContextAction with the context and the
                // value 2.
                ComposeUtils.BackHandler(true, ContextAction(context, 2), composer, 6)
            }
        }

    }



}
