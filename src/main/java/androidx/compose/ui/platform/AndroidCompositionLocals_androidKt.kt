package androidx.compose.ui.platform

// Kotlin cannot name a file facade; the compiled code reads LocalContext as its field b.
typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsFields

object AndroidCompositionLocalsFields {
    @JvmField val b = LocalContext
    @JvmField val a = LocalConfiguration
    @JvmField val f = LocalView
    @JvmStatic fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}
