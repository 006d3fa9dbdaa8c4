/*
 * Base back handler holding an enabled flag, a copy-on-write handler list and an optional cancel
 * hook.
 */
package app.belverix

import java.util.concurrent.CopyOnWriteArrayList

abstract class BackCallback(enabled: Boolean) {
    var enabled: Boolean = enabled
        set(value) { field = value }

    val handlers = CopyOnWriteArrayList<Any>()
    var cancelCallback: (() -> Unit)? = null

    abstract fun handleBack()
}
