// The Compose names the speed test's Java coroutine bodies use, as javac can see them (H.d0_2 and X.p_2
// are Kotlin typealiases): d0_2 is a MutableState, p_2 a focus requester whose a() requests focus;
// Function2 the function type their coroutine bodies implement.
package app.speedtest.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

object ComposeJavaNames {
    interface d0_2<T> : MutableState<T>

    /** The two-argument function type a coroutine body implements, with its type arguments (a raw one clashes with SuspendLambda's). */
    interface Function2 : (Any?, Any?) -> Any?

    fun interface p_2 {
        fun a()
    }
}

/** This state under the name the Java bodies take. */
fun <T> MutableState<T>.forJava(): ComposeJavaNames.d0_2<T> = object : ComposeJavaNames.d0_2<T>, MutableState<T> by this {}

/** requestFocus under the name the Java bodies call. */
fun FocusRequester.forJava(): ComposeJavaNames.p_2 = ComposeJavaNames.p_2 { requestFocus() }
