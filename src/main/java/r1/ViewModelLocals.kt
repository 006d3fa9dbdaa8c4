/*
 * Reads LocalViewModelStoreOwner from compiled-form code by running a source composable on the
 * caller's composer.
 */
package r1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Stand-in for lifecycle-viewmodel-compose's R8-merged locals: currentStoreOwner is LocalViewModelStoreOwner.current.
object ViewModelLocals {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun currentStoreOwner(composer: Composer): ViewModelStoreOwner? {
        // Set by the lambda, so the value read inside the composable gets out.
        var owner: ViewModelStoreOwner? = null
        // A composable lambda with no parameters compiles to a function of composer and changed
        // flags, which the cast relies on.
        val body: @Composable () -> Unit = { owner = LocalViewModelStoreOwner.current }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return owner
    }
}
