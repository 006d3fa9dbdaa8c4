package com.valtavo.peach

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import com.valtavo.peach.service.OpenVpnService
import org.junit.Rule
import org.junit.runner.RunWith
import org.outline.vpn.VpnTunnelService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import stubs.server.StubServer
import java.io.File

/** The app's host here: the stand-in server the app is pointed at, the screen's text, screenshots. */
object AppHost {
    /** Started once; the app's base-URL setting points at it before the app builds its HTTP client. */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("peach.api.baseUrl", it.baseUrl() + "/app-api-v1/") }
    }

    /** Test-only: the NavController that the app's NavHost observes the activity's lifecycle with. */
    fun navController(activity: Activity): NavController {
        val lifecycle = (activity as MainActivity).lifecycle
        @Suppress("UNCHECKED_CAST")
        val observers = lifecycle.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(lifecycle) as Iterable<Map.Entry<Any, Any>>
        return observers.firstNotNullOf { (observer, _) ->
            observer.javaClass.declaredFields.firstNotNullOfOrNull { f -> f.apply { isAccessible = true }.get(observer) as? NavController }
        }
    }

    /** Every text on screen, top to bottom. */
    fun screenText(rule: AndroidComposeTestRule<*, *>): List<String> =
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    /** Draws the window (captureToImage hangs under Robolectric) and saves it as target/screenshots/NAME.png. */
    fun screenshot(activity: Activity, name: String): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        activity.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${file.absolutePath} ${bitmap.width}x${bitmap.height}")
        return bitmap
    }
}

/** A test of the app as it runs: MainActivity launched through MainApp, pointed at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land") // a TV-sized screen: the rail beside the cards
abstract class AppTest {
    protected val server = AppHost.server

    init {
        // The test's effect dispatcher (compose-ui-test's unconfined one) lets an effect that read the store on
        // IO go on on that thread, where on a device it is back on the main thread: lifecycle's main-thread
        // check is left out here, as androidx's InstantTaskExecutorRule does.
        val executor = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = executor.executeOnDiskIO(runnable)
            override fun postToMainThread(runnable: Runnable) = executor.postToMainThread(runnable)
            override fun isMainThread() = true
        })
        // The host device's id (the login's udid): Robolectric's settings have none.
        Settings.Secure.putString(
            ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "host-device-0001"
        )
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Types into the text field inside the form row tagged [tag]. */
    fun typeInto(tag: String, text: String) =
        rule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag))).performTextInput(text)

    /** The current route, null while the activity has no NavController yet (as after a restart). */
    fun route() = runCatching { AppHost.navController(rule.activity).currentDestination?.route }.getOrNull()

    /** VPN consent held, and a bind of the Shadowsocks tunnel service (stubs/tunnel) answered with its binder. */
    fun serveTunnel() {
        val app = RuntimeEnvironment.getApplication()
        ShadowVpnService.setPrepareResult(null)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnTunnelService::class.java), Robolectric.setupService(VpnTunnelService::class.java).onBind(Intent()))
    }

    /** The next start of [cls] among the recorded service starts (bind intents are recorded too). */
    fun nextStart(cls: Class<*>): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .firstOrNull { it.component?.className == cls.name && it.action != OpenVpnService.START_SERVICE }

    /** Past the splash to the login form, then logs in through it; done when home shows. */
    fun signIn(email: String, password: String) {
        rule.waitUntil(15000) { rule.onAllNodes(hasTestTag("login_email")).fetchSemanticsNodes().isNotEmpty() }
        typeInto("login_email", email)
        typeInto("login_password", password)
        rule.onNodeWithTag("login_submit").performClick()
        rule.waitUntil(15000) { AppHost.navController(rule.activity).currentDestination?.route == "home" }
        rule.waitForIdle()
    }
}
