// The speed-test screen: the gauge with the live rate, ping / download / upload, the run's status and
// availability text, the "Test details" card (ScreenContentLambda mode 3) and the "Report ID" block
// (ScreenLambda kind 13) once the report is sent.
package diagnostics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.speedtest.ui.TestStateHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas.ScreenContentLambda
import app.lambdas.ScreenLambda
import app.speedtest.ui.Failed
import app.speedtest.ui.Sent
import app.speedtest.ui.TestState
import app.speedtest.ui.TestType
import app.speedtest.ui.speedGaugeDrawer
import app.theme.appColors
import app.util.Formatting
import com.valtavo.peach.api.SpeedTestReportResponse
import compose.composeIn
import theme.AppTypography
import theme.ThemeColors
import java.util.Locale

/** The buttons' focus requesters, one per state TestStateHandler moves focus for. */
class DiagnosticsFocus(
    val running: FocusRequester = FocusRequester(),
    val failed: FocusRequester = FocusRequester(),
    val done: FocusRequester = FocusRequester(),
    val unavailable: FocusRequester = FocusRequester(),
)

/**
 * Draws the speed-test screen from a DiagnosticsState and wires its two buttons to
 * DiagnosticsActions. DiagnosticsScreen is the entry for callers that pass a Composer.
 */
object DiagnosticsUi {
    /** The gauge's full scale in Mbps; faster rates fill it. */
    const val GAUGE_MAX_MBPS = 1000.0

    /**
     * Runs Screen in the given composition; changed is not used.
     */
    @JvmStatic
    fun DiagnosticsScreen(state: DiagnosticsState, actions: DiagnosticsActions, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { Screen(state, actions, modifier) }

    /**
     * The screen is one scrolling column: title, gauge, status line, three results, an optional
     * comment, the details card, the report block and the buttons.
     */
    @Composable
    fun Screen(state: DiagnosticsState, actions: DiagnosticsActions, modifier: Modifier) {
        val test = state.test
        // The requesters are remembered so the focus handler and the buttons share the same
        // instances across recompositions.
        val focus = remember { DiagnosticsFocus() }
        // Focus follows the run: Back while running or unavailable, the start button once done or failed.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(test.status, block = TestStateHandler(
            test, focus.running, focus.failed, focus.done, focus.unavailable, null,
        ) as suspend CoroutineScope.() -> Unit)
        // ThemeColors supplies the text colours, and appColors the background, accent and
        // disconnected colours.
        val colors = ThemeColors.current()
        val palette = appColors()
        // verticalScroll comes before padding, so the 24 dp padding scrolls with the content.
        Column(
            modifier.fillMaxSize().background(palette.background).verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text("Speed Test", color = colors.onSurface, style = AppTypography.headline)
            // The live rate wins. Once the run is Done it falls back to the download result. For
            // example, liveMbps null, status Done and downloadMbps 250 show 250. Any other case
            // shows a dash.
            val shown = test.liveMbps ?: if (test.status == TestState.Done) test.downloadMbps else null
            Box(Modifier.size(220.dp), contentAlignment = Alignment.Center) {
                // The gauge fills in proportion to the full scale. 250 Mbps gives 0.25, 1500 is
                // clamped to 1.0, and no value gives 0.
                val fraction = ((shown ?: 0.0) / GAUGE_MAX_MBPS).coerceIn(0.0, 1.0).toFloat()
                Canvas(Modifier.fillMaxSize(), onDraw = speedGaugeDrawer(Color(0x33000000), fraction, palette.accent, colors.onSurfaceVariant))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The test tags let UI tests find the live, status, result and error texts.
                    Text(shown?.let(Formatting::formatMbps) ?: "–", Modifier.testTag("speedtest_live"), colors.onSurface, fontSize = 34.sp, fontWeight = FontWeight.Bold)
                    Text("Mbps", color = colors.onSurfaceVariant, style = AppTypography.caption)
                }
            }
            Text(statusText(state), Modifier.testTag("speedtest_status"), colors.onSurfaceVariant, style = AppTypography.body)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Ping has no decimals and uses the US locale, so the output does not change with
                // the device's locale.
                Result("Ping", test.pingMs?.let { String.format(Locale.US, "%.0f", it) }, "ms", "speedtest_ping")
                // The labels come from TestType, with the first letter uppercased.
                Result(TestType.Download.label.replaceFirstChar(Char::uppercase), test.downloadMbps?.let(Formatting::formatMbps), "Mbps", "speedtest_download")
                Result(TestType.Upload.label.replaceFirstChar(Char::uppercase), test.uploadMbps?.let(Formatting::formatMbps), "Mbps", "speedtest_upload")
            }
            // The comment shows only when details, their connection status and its comment are all
            // present.
            test.details?.connectionStatus?.comment?.let {
                Text(it, color = colors.onSurfaceVariant, style = AppTypography.caption)
            }
            // The details card appears only when the run is Done.
            if (test.status == TestState.Done) {
                Card {
                    // The details card lambda gets mode 3, the state, and a VpnInfo only when
                    // details exist. It then runs with the current Composer.
                    @Suppress("UNCHECKED_CAST")
                    (ScreenContentLambda(3, state, test.details?.let(::VpnInfo)) as (Any?, Composer, Int) -> Unit)(w.q_2.INSTANCE, currentComposer, 0)
                }
            }
            // A sent report shows the ID card only while showDialog is set. A failed one shows its
            // message in the disconnected colour, and no report shows nothing.
            when (val report = state.report) {
                is Sent -> if (report.showDialog) Card {
                    @Suppress("UNCHECKED_CAST")
                    (ScreenLambda(13, SpeedTestReportResponse(report.id)) as (Composer, Int) -> Unit)(currentComposer, 0)
                }
                is Failed -> Text(report.message, Modifier.testTag("speedtest_report_error"), colors.disconnectedColor, style = AppTypography.body)
                null -> {}
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The start button carries both the done and failed requesters, so focus can land
                // on it in either state. It is disabled while loading and says "Start" only from
                // Idle.
                Button(actions.start, Modifier.focusRequester(focus.done).focusRequester(focus.failed), enabled = !test.isLoading) {
                    Text(if (test.status == TestState.Idle) "Start" else "Run again")
                }
                // Back carries the running and unavailable requesters, the states where starting
                // again is not offered.
                OutlinedButton(actions.leave, Modifier.focusRequester(focus.running).focusRequester(focus.unavailable)) { Text("Back") }
            }
        }
    }

    /**
     * The status line comes from the run's status. A failure with no error text uses a fixed
     * message, Unavailable depends on whether the run was interrupted, and every other status
     * reads "Ready".
     */
    private fun statusText(state: DiagnosticsState): String {
        val test = state.test
        return when (test.status) {
            TestState.Running -> "Testing ${test.phase.label}…"
            TestState.Done -> "Done"
            TestState.Failed -> test.error ?: "The test failed."
            TestState.Unavailable -> if (test.interrupted) "The connection changed, so the test was stopped." else "The test cannot run now."
            else -> "Ready"
        }
    }

    /**
     * A missing value shows a dash, so the three columns keep their layout before any result
     * arrives.
     */
    @Composable
    private fun Result(label: String, value: String?, unit: String, tag: String) {
        val colors = ThemeColors.current()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, color = colors.onSurfaceVariant, style = AppTypography.caption)
            Text(value ?: "–", Modifier.testTag(tag), colors.onSurface, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(unit, color = colors.onSurfaceVariant, style = AppTypography.footnote)
        }
    }

    /**
     * The card clips before drawing its background, so the background follows the 12 dp corners.
     */
    @Composable
    private fun Card(content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color(0x0F000000)).padding(16.dp)) { content() }
    }
}
