/*
 * Runs customServerSearch on the IO dispatcher, suspending the caller until both lists are
 * emitted.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.customServerSearchTask(query: String){
    withContext(Dispatchers.IO) {
        customServerSearch(query)
    }
}
