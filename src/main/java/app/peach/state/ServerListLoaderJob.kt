package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel

/** ServerListLoader(vm, query).run(), as app/nav/MainLaunchCoroutine calls it: runs [serverListLoader]. */
class ServerListLoader(private val viewModel: MainViewModel, private val query: String) {
    suspend fun run() = serverListLoader(viewModel, query)
}
