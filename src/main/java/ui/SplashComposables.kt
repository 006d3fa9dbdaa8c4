package ui

import compose.composeIn

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.PaddedContent

/** The splash screens, for the compiled-form route bodies. */
object SplashComposables {
    /** The logo on the orange gradient (PaddedContent.FULL), full screen. */
    fun SplashLayout(changed: Int, composer: Composer) {
        composeIn(composer) { PaddedContent.FULL(PaddingValues()) }
    }
}
