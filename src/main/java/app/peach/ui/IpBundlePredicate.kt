// The test loadPreferencesJob waits on before auto-connecting (kind 2): a server is selected.
package app.peach.ui

import com.valtavo.peach.db.data.model.IpBundle

class IpBundlePredicate(val kind: Int, val continuation: Any?) : suspend (IpBundle) -> Boolean {
    override suspend fun invoke(bundle: IpBundle): Boolean = bundle.ipId != 0
}
