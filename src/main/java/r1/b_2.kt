package r1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Stand-in for lifecycle-viewmodel-compose's R8-merged locals: a is LocalViewModelStoreOwner.current.
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        val body: @Composable () -> Unit = { owner = LocalViewModelStoreOwner.current }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return owner
    }
}
