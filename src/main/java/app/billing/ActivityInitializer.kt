/*
 * Sets up a MainActivity only once when its context becomes available. It gives the activity a
 * VpnManager on an IO supervisor scope and the data store from the component graph.
 */
package app.billing

import app.activity.BaseActivity
import app.contextaware.ContextAvailableListener
import vpn.service.VpnManager
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ActivityInitializer(val activity: MainActivity) : ContextAvailableListener {
  override fun onCreated(context: BaseActivity) {
    // The started flag stops later callbacks from building a second VpnManager.
    if (activity.started) return

    activity.started = true

    val root = (activity.component() as ViewModelClassRegistry).container
    activity.vpnManager = VpnManager(
      root.container.context,
      CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
    activity.dataStore = root.dataStore.get()
  }
}
