package m0

import androidx.compose.ui.layout.ContentScale

// Stand-in for the ContentScale companion as the compiled code reads it: b is Fit.
object i {
    @JvmField val b: ContentScale = ContentScale.Fit
}
