package app.nav

/**
 * The accounts whose settings the rail reads (LoginSettingsCoroutine, LifecycleObserverWrapper):
 * any signed-in e-mail address, i.e. one with a local part and a domain.
 */
object EmailDomains {
    val allowed = AllowedEmails

    object AllowedEmails {
        operator fun contains(email: String?): Boolean = email != null && email.substringBefore('@').isNotBlank() && email.substringAfter('@', "").isNotBlank()
    }
}
