package androidx.compose.ui.platform

// Kotlin cannot name a file facade; the compiled code reads its locals as fields of it.
typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsFields

object AndroidCompositionLocalsFields {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val LocalView = androidx.compose.ui.platform.LocalView
    @JvmStatic fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}
