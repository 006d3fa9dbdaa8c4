// ComposeUtils' callers pass its merged `() -> Any?` actions (callbacks.ScreenAction, ViewModelAction) where a `() -> Unit` is taken.
package reflect.types

import runtime.Composer
import runtime.Effects

/** The action as `() -> Unit`; equal while it wraps the same action, so a remembered action stays unchanged. */
class UnitAction(val action: () -> Any?) : () -> Unit {
    override fun invoke() { action() }
    override fun equals(other: Any?) = other is UnitAction && other.action == action
    override fun hashCode() = action.hashCode()
}

fun Effects.sideEffect(effect: () -> Any?, composer: Composer) = sideEffect(UnitAction(effect), composer)
