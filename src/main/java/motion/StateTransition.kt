package motion

/** The transition callbacks/ContentAction kind 1 draws a state of. */
typealias StateTransition = androidx.compose.animation.core.Transition<*>
