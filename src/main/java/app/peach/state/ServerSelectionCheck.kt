/*
 * Looks up a session-stored bundle by id, publishes it as the selected server, then saves its id
 * in preferences.
 */
package app.peach.state

import android.util.Log
import com.valtavo.peach.viewmodels.MainViewModel

internal suspend fun serverSelectionCheck(mainViewModel: MainViewModel, ipId: Int){

    Log.d("checking", "${ipId}")
    // An unknown id returns here, so nothing is emitted or saved.
    val selected = mainViewModel.sessionStore.findBundle(ipId)?: return


    mainViewModel.ipBundleState.emit(selected)
    
    // Persist the selected server
    mainViewModel.userPreferences.updateData {
        selectServerUpdate(it, selected)
    }
}
