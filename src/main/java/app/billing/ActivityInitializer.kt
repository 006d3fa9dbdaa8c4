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
    val act = activity
    if (act.started) return

    act.started = true

    val coordinator = (act.component() as ViewModelClassRegistry).container
    act.vpnManager = VpnManager(
      coordinator.container.context,
      CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
    act.dataStore = coordinator.dataStore.get()
  }
}
