/*
 * Runs a one-argument callback chosen by kind. Kinds 0 and 3 put a marker key into a
 * SemanticsConfig. Kind 1 converts its argument to Long and drops it, and kinds 2 and 4 do
 * nothing. Any other kind repositions an OverlayLayout if it is attached. Every call returns Unit.
 */
package callbacks

import semantics.SemanticsConfig
import semantics.SemanticsKeys
import kotlin.jvm.internal.Lambda

class ConstantAction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Shared instances for kinds 0 to 5, so callers reuse one object per behaviour.
     */
    companion object { @JvmField val instance0 = ConstantAction(1, 0); @JvmField val instance1 = ConstantAction(1, 1); @JvmField val instance2 = ConstantAction(1, 2); @JvmField val instance3 = ConstantAction(1, 3); @JvmField val instance4 = ConstantAction(1, 4); @JvmField val instance5 = ConstantAction(1, 5) }
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as SemanticsConfig).set(SemanticsKeys.primaryMarker, Unit)
            1 -> (p1 as Number).toLong()
            2, 4 -> {}
            3 -> (p1 as SemanticsConfig).set(SemanticsKeys.secondaryMarker, Unit)
            else -> {
                val layout = p1 as OverlayLayout
                if (layout.isAttachedToWindow) {
                    layout.refreshPosition()
                }
            }
        }
        return Unit
    }
}
