/*
 * Applies a stored X.p_2 value to an X.j_2 argument. It calls c when kind is 2 and e for any other
 * kind.
 */
package app.peach.ui

class FocusPropertiesLambda :
    kotlin.jvm.functions.Function1<X.j_2, kotlin.Unit> {
    private val kind: kotlin.Int
    private val focusOwner: X.p_2

    constructor(focusOwner: X.p_2, kind: kotlin.Int) {
        this.kind = kind
        this.focusOwner = focusOwner
    }

    override fun invoke(focusProperties: X.j_2) {
        when (kind) {
            2 -> focusProperties.c(focusOwner)
            else -> focusProperties.e(focusOwner)
        }
    }
}
