// A keyboard action callback that runs the field's onImeAction (kind 1 done, kind 2 next).
package selection

class ImeActionCallback(private val onImeAction: () -> Unit, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = onImeAction()
}
