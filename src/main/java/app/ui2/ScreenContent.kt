/*
 * A composable lambda that renders either MainScreenHost or LoginScreenHost, chosen by mode, and
 * passes the navigator and both view models through unchanged.
 */
package app.ui2

import androidx.compose.runtime.Composer
import H.q_2
import H.K
import app.login.LoginScreenHost
import app.main.MainScreenHost
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

class ScreenContent private constructor(
    private val mode: Int,
    private val navigator: AppNavigator,
    private val viewModel: MainViewModel,
    private val loginViewModel: LoginViewModel,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The two secondary constructors differ only in parameter order, and that order picks the
     * mode: navigator first gives 0 (MainScreenHost), viewModel first gives 1
     * (LoginScreenHost).
     */
    constructor(
        navigator: AppNavigator,
        viewModel: MainViewModel,
        loginViewModel: LoginViewModel,
        changedFlags: Int,
    ) : this(0, navigator, viewModel, loginViewModel, changedFlags)

    constructor(
        viewModel: MainViewModel,
        loginViewModel: LoginViewModel,
        navigator: AppNavigator,
        changedFlags: Int,
    ) : this(1, navigator, viewModel, loginViewModel, changedFlags)

        override fun invoke(composer: Composer, changed: Int) {
            // The caller's changed argument is ignored. The flags come from changedFlags captured
            // at construction, with the lowest bit always set before q_2.K is applied.
            val flags = q_2.K(changedFlags or 1)
            when (mode) {
                // Both hosts receive the same arguments in the same order, so mode alone decides
                // which screen appears.
                0 -> MainScreenHost(flags, composer, navigator, loginViewModel, viewModel)
                else -> LoginScreenHost(flags, composer, navigator, loginViewModel, viewModel)
            }
        }
    }
