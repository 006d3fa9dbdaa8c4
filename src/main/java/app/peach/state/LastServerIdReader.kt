/*
 * Reads the last-selected server id once, from the first preferences snapshot the store emits.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.first

suspend fun lastServerIdReader(viewModel: MainViewModel): Int {
    return viewModel.userPreferences.data.first().lastSelectedServerIpId

}
