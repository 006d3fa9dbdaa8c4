/*
 * Wraps a lambda as a platform OnBackInvokedCallback and registers or unregisters callbacks on an
 * OnBackInvokedDispatcher. The dispatcher and callback are passed as Any and cast to the platform
 * types.
 */
package app.belverix

object BackCallbackRegistry {
    fun createCallback(onBackInvoked: () -> Unit): android.window.OnBackInvokedCallback =
        BackInvokedAdapter(0, onBackInvoked)

    /**
     * Both casts are unchecked, so passing an object of another type throws ClassCastException.
     */
    fun registerCallback(dispatcher: Any, priority: Int, callback: Any) {
        (dispatcher as android.window.OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            priority,
            callback as android.window.OnBackInvokedCallback
        )
    }

    fun unregisterCallback(dispatcher: Any, callback: Any) {
        (dispatcher as android.window.OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as android.window.OnBackInvokedCallback
        )
    }
}
