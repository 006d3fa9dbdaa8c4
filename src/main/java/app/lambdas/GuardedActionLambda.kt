/*
 * Bundles two zero-argument actions in one Lambda subclass; each secondary constructor fixes the
 * opcode and fills the shared owner and payload fields. Opcode 0 either moves focus or shows the
 * keyboard for a field state, and always yields true. Any other opcode removes a saved-state
 * provider by key and yields Unit.
 */
package app.lambdas

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

class GuardedActionLambda private constructor(
    val opcode: Int,
    val enabled: Boolean,
    val owner: Any?,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Opcode 0 keeps the field state as owner and the focus requester as payload.
     */
    constructor(fieldState: B.W0_2, requester: FocusRequester, enabled: Boolean) : this(0, enabled, fieldState, requester)

    /**
     * Opcode 1 keeps the registry as owner and the key as payload, and enabled decides whether
     * anything is unregistered.
     */
    constructor(enabled: Boolean, registry: y1.e_2, key: String) : this(1, enabled, registry, key)

    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val fieldState = (owner as B.W0_2)

                // When b() is false the payload's requestFocus() is called; otherwise the keyboard's show() is
                // called only when disabled. Always returns true.
                if (!fieldState.b())
                    (payload as FocusRequester).requestFocus()
                else if (!enabled) {
                    val keyboard = fieldState.c
                    if (keyboard != null)
                        (keyboard as SoftwareKeyboardController).show()
                }
                return true
            }
            else -> {
                // When disabled, this branch does nothing and still returns Unit.
                if (enabled) {
                    val registry = owner as y1.e_2
                    val key = (payload as String)
                    registry.a.unregisterSavedStateProvider(key)
                }
                return Unit
            }

        }
    }
}
