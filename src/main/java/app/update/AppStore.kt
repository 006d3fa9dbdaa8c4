/*
 * Shows a centred update prompt whose headline and button label depend on whether the verdict is
 * Blocking. It states the required and installed version numbers and hands the single button press
 * to the caller through onDismiss.
 */
package app.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.settings.UpdateVerdict

/**
 * The update screen of the gate: Blocking asks for the update and keeps the app closed, Notice
 * offers it and lets the user go on.
 */
@Composable
fun AppStore(verdict: UpdateVerdict, installed: Long, required: Long, onDismiss: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any verdict other than Blocking, not only Notice, gets the softer headline.
            Text(
                text = if (verdict == UpdateVerdict.Blocking) "Update Required" else "Update Available",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // Both numbers are printed as raw Longs: required 42 and installed 40 give "Version 42
            // is available; this device has version 40."
            Text(
                text = "Version $required is available; this device has version $installed.",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // Either verdict runs the same onDismiss; only the label differs.
            Button(onClick = onDismiss) {
                Text(if (verdict == UpdateVerdict.Blocking) "OK" else "Later")
            }
        }
    }
}
