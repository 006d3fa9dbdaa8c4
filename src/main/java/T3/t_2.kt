package T3

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.composeIn
import compose.composeValue

// Stand-in for the library half of an R8-merged class: d BorderStroke(dp, color), G the composition's
// Resources. Its app composables (b the auth scaffold, h the app button) belong to the app's own screens.
object t_2 {
    @JvmStatic
    fun d(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    @JvmStatic
    fun G(composer: Composer): Resources = composeValue(composer) { LocalConfiguration.current; LocalContext.current.resources }

    // The app composables of the merged class: b the auth scaffold (title, form, spinner, error, no-internet
    // dialog), h the app button in a Z2.f_2 style.
    @JvmStatic
    fun b(
        title: String, loading: Boolean, error: String?, showDialog: Boolean, onDismiss: () -> Unit,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
    ) = composeIn(composer) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = theme.AppTypography.headline)
            content(this, currentComposer, 0)
            if (loading) CircularProgressIndicator()
            if (error != null) Text(error, color = Color(j3.a_2.a().e.toULong()), style = j3.e_2.d)
        }
        if (showDialog) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onDismiss) { Text("OK") } },
                title = { Text("No Internet Connection") },
                text = { Text("Please check your internet connection and try again.") }
            )
        }
    }

    @JvmStatic
    fun h(
        label: String, onClick: () -> Unit, modifier: Modifier, style: Z2.f_2, icon: Any?, colors: Any?, enabled: Boolean,
        shape: Any?, composer: Composer, changed: Int, defaults: Int
    ) = composeIn(composer) {
        if (style == Z2.f_2.Ghost) OutlinedButton(onClick, modifier, enabled) { Text(label) }
        else Button(onClick, modifier.fillMaxWidth(), enabled) { Text(label) }
    }
}
