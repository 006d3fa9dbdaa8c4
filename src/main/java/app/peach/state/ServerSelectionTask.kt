/*
 * Runs serverSelectionCheck for this view model on the IO dispatcher, passing the receiver
 * explicitly.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.serverSelectionTask(ipId: Int){
    withContext(Dispatchers.IO) {
        serverSelectionCheck(this@serverSelectionTask, ipId)
    }
}
