// The identity set that older Compose runtimes handed to apply observers; the compiled apply
// observer (ScreenLambda kind 3) reads its backing array.
package androidx.compose.runtime.collection

abstract class IdentityArraySet<T : Any> : Set<T> {
    abstract val values: Array<Any>
}
