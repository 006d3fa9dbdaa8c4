package app.payment

/**
 * Implements Function0 so it can serve as a no-argument click callback.
 */
class LegalLinkAction(
    private val openUrl: (title: String, url: String) -> Unit,
    private val linkIndex: Int,
) : Function0<Unit> {
    // Index 0 opens the terms page, any other index the privacy policy.
    override fun invoke() {
        when (linkIndex) {
            0 -> openUrl("Terms and Conditions", "https://provider.example/term/")
            else -> openUrl("Privacy Policy", "https://provider.example/privacy-policy/")
        }
    }
}
