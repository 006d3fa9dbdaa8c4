/*
 * Adapts a Kotlin lambda (kind 0) or a Runnable (any other kind) to OnBackInvokedCallback.
 */
package app.belverix

class BackInvokedAdapter(private val kind: Int, private val target: Any) : android.window.OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as () -> Unit)()
            else -> (target as Runnable).run()
        }
    }
}
