// Stand-in for kotlin.coroutines.Continuation under the name the compiled Java coroutine bodies give it; of() hands a
// Kotlin continuation on under this name.
package D3

import kotlin.coroutines.Continuation

interface e_2<in T> : Continuation<T> {
    companion object {
        fun <T> of(continuation: Continuation<T>): e_2<T> = continuation as? e_2<T> ?: object : e_2<T> {
            override val context get() = continuation.context
            override fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
        }
    }
}
