// Stand-in for kotlin.coroutines.Continuation under the name the compiled Java coroutine bodies give it.
package D3

import kotlin.coroutines.Continuation

interface e_2<in T> : Continuation<T>
