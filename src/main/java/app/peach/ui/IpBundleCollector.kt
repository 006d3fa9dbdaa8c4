// Stand-in: collectLatestJob collects MainViewModel.ipBundleState with IpBundleCollector(viewModel, null), a compiled
// suspend lambda over each selected server. Nothing in the code says what it does with a bundle, so it does nothing;
// it only lets CollectLatestJob compile (nothing calls collectLatestJob).
package app.peach.ui

import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.viewmodels.MainViewModel

class IpBundleCollector(val viewModel: MainViewModel, val continuation: Any?) : suspend (IpBundle) -> Unit {
    override suspend fun invoke(bundle: IpBundle) = Unit
}
