// The "speed_test" route's body: the speed-test view model and the connection the test runs over, the
// screen's effects (start while Idle: IdleStateLoader; stop on a connection change: SpeedTestStatusCheck),
// its actions (MultiTaskLambda ops 15 start and 14 leave), and the screen (DiagnosticsUi).
package diagnostics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.lambdas.MultiTaskLambda
import app.nav.AppNavigator
import app.speedtest.ui.IdleStateLoader
import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.SpeedTestState
import app.speedtest.ui.SpeedTestStatusCheck
import app.ui2.ConnectionStateAction
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.SpeedTestViewModel
import compose.composeIn
import kotlinx.coroutines.CoroutineScope

/**
 * Serves as a navigation destination's composable body: invoke receives the animated scope,
 * back-stack entry, composer and change flags, and uses only the composer, composing Content
 * inside it.
 */
class SpeedTestRoute(
    private val navigator: AppNavigator,
    private val activity: MainActivity,
    private val mainViewModel: MainViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composeIn(composer) {
        // The view model is requested from the activity on the first composition only; remember
        // keeps that instance for later recompositions.
        Content(remember { activity.graphViewModel(SpeedTestViewModel::class.java) })
    }

    @Composable
    private fun Content(viewModel: SpeedTestViewModel) {
        val vpn by mainViewModel.connectionState.collectAsState()
        val server by mainViewModel.speedTestServer.collectAsState()
        // details is recomputed only when vpn or server changes; ConnectionStateAction with op 1
        // combines the two values, and the cast throws ClassCastException if the result is not
        // SpeedTestDetails.
        val details = remember(vpn, server) {
            ConnectionStateAction(mutableStateOf<Any?>(vpn), mutableStateOf<Any?>(server), 1).invoke() as SpeedTestDetails
        }
        val currentDetails = rememberUpdatedState(details)
        // provider is one lambda created once, but it reads through rememberUpdatedState, so
        // effects and actions that captured it on the first composition still get the newest
        // details.
        val provider = remember { { currentDetails.value } }
        val test by viewModel.state.collectAsState()
        val report by viewModel.report.collectAsState()

        // Keyed on Unit, this runs once when the screen enters composition and is cancelled when
        // it leaves; StateOf lets the loader write straight into the view model's stateHolder.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = IdleStateLoader(viewModel, provider, StateOf(viewModel), null) as suspend CoroutineScope.() -> Unit)
        // Keyed on details, so each connection or server change cancels the running check and
        // starts a new one with the new details.
        LaunchedEffect(details) { SpeedTestStatusCheck(viewModel, provider).run() }

        // Built once; start reaches the current details through providerState, which wraps
        // provider rather than a snapshot of details.
        val actions = remember {
            val providerState = mutableStateOf<Any?>(provider)
            DiagnosticsActions(
                start = { MultiTaskLambda(15, viewModel, providerState).invoke() },
                leave = { MultiTaskLambda(14, viewModel, navigator).invoke() },
            )
        }
        // A new DiagnosticsState is made from the latest test and report on each recomposition,
        // while actions stays the same instance.
        DiagnosticsUi.DiagnosticsScreen(DiagnosticsState(test, report), actions, Modifier, currentComposer, 0)
    }

    /** The view model's state as the MutableState IdleStateLoader reads. */
    private class StateOf(private val viewModel: SpeedTestViewModel) : MutableState<SpeedTestState> {
        /**
         * Reads and writes go straight to viewModel.stateHolder, so this object keeps no copy of
         * the state.
         */
        override var value: SpeedTestState
            get() = viewModel.stateHolder.value
            set(state) { viewModel.stateHolder.value = state }
        override fun component1() = value
        /**
         * The setter writes through value, so destructuring works as with mutableStateOf: val (s,
         * set) = stateOf, then set(x) updates stateHolder.
         */
        override fun component2(): (SpeedTestState) -> Unit = { value = it }
    }
}
