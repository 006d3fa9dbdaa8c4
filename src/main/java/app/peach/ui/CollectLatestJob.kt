/*
 * Collects the view model's IP bundle flow, cancelling the previous collector block whenever a new
 * value arrives.
 */
package app.peach.ui

import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLatestJob(viewModel: MainViewModel) {
    viewModel.ipBundleState.collectLatest(IpBundleCollector(viewModel, null))
}
