// The reset form's (app/auth/ResetPasswordContent) names for the Compose Composer and its empty slot.
package state

typealias UiComposer = androidx.compose.runtime.Composer

object Slots {
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}
