// The reset form's (app/auth/ResetPasswordContent) names for the Compose Composer and its empty slot.
package state

typealias UiComposer = androidx.compose.runtime.Composer

/** Composer.Empty as runtime.ComposerConstants holds it. */
typealias Slots = runtime.ComposerConstants
