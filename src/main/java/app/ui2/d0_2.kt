package app.ui2

/** The state type ServerListLoader and UpdateStatusEffect take untyped (H.d0_2 with its value read as Any?). */
typealias d0_2 = androidx.compose.runtime.MutableState<Any?>
