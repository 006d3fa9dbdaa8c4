// Resources for compiled-form code: painterResource, coerceIn and the in-app link opener.
package resources

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import runtime.composed

object ResourceFunctions {
    /**
     * Delegates with the caller's composer, so it must be called during composition.
     */
    fun painterResource(id: Int, composer: Composer): Painter = androidx.compose.ui.res.painterResource(id, composer)

    /**
     * Throws IllegalArgumentException when min exceeds max; 12 with 0 and 10 gives 10.
     */
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Opens (title, url) in the browser. */
    fun rememberNavHandle(composer: Composer): (String, String) -> Unit = composed(composer) {
        // The context is read during composition and kept by the returned lambda.
        val context = LocalContext.current
        // The title is not used. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the
        // browser, and a url no app handles makes startActivity throw.
        val open: (String, String) -> Unit = { _, url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        open
    }
}
