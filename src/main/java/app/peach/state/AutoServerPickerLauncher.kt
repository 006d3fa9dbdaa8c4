/*
 * Picks the server to show when the app starts, running on the IO dispatcher. If a last-selected
 * server id is already stored, it looks up that bundle, emits it and stops there. If no id is
 * stored, it derives a list of server types from the selected protocol and asks the session store
 * for a matching bundle. A bundle that is found is emitted to ipBundleState, and its id is written
 * back to the preferences.
 */
package app.peach.state

import android.util.Log
import com.valtavo.peach.datastore.copy
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun autoServerPickerLauncher(viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {

        Log.d("bigfxing", "")
        val lastSelectedServerIpId = viewModel.userPreferences.data.first().lastSelectedServerIpId

        // Zero means no id has been saved. Any other value takes this restore path and never falls
        // through to the automatic pick.
        if (lastSelectedServerIpId != 0) {

Log.d("lastselected","")
            // If the stored id no longer matches a bundle, nothing is emitted, and the function
            // still returns without choosing another server.
            val savedServer = viewModel.sessionStore.findIpBundleById(lastSelectedServerIpId)
            if (savedServer != null) {
                viewModel.ipBundleState.emit(savedServer)
            }

            return@withContext
        }

        // Both branches map the protocol the same way. They differ only in the second argument to
        // findIpBundleByTypes: 1 when userType is "3", otherwise 0.
        val newServerJustChosen: IpBundle? =
            if (viewModel.userPreferences.data.first().userType != "3") {

                val selectedProtocol = viewModel.userPreferences.data.first().selectedProtocol
                Log.d("selectedpremi",selectedProtocol.toString())


                // Protocol 1 selects type 4, protocol 2 selects type 3, and any other value
                // selects both types.
                val types = when (selectedProtocol) {
                    1 -> listOf(4)
                    2 -> listOf(3)
                    else -> listOf(3, 4)
                }

                viewModel.sessionStore.findIpBundleByTypes(types, 0)
            } else {

                val selectedProtocol = viewModel.userPreferences.data.first().selectedProtocol
                Log.d("selectedprobu",selectedProtocol.toString())


                val types = when (selectedProtocol) {
                    1 -> listOf(4)
                    2 -> listOf(3)
                    else -> listOf(3, 4)
                }

                viewModel.sessionStore.findIpBundleByTypes(types, 1)
            }

        // When nothing matches, the emitted state and the saved id are both left untouched.
        if (newServerJustChosen == null) return@withContext

        viewModel.ipBundleState.emit(newServerJustChosen)

        // Saving the id after emitting means the next call takes the early-return path and reuses
        // this server.
        viewModel.userPreferences.updateData { current ->
            current.copy { this.lastSelectedServerIpId = newServerJustChosen.ipId }
        }
    }




}
