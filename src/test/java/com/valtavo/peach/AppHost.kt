package com.valtavo.peach

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/** The app's host here: the stand-in server the app is pointed at, the screen's text, screenshots. */
object AppHost {
    /** Started once; the app's base-URL setting points at it before the app builds its HTTP client. */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("peach.api.baseUrl", it.baseUrl() + "/app-api-v1/") }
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
abstract class AppTest {
    protected val server = AppHost.server

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
}
