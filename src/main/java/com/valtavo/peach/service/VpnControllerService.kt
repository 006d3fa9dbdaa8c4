// Started by BootReceiver (ACTION_START): connects the last selected server without the activity, as auto-connect
// does only a premium one (isFree() 0) for an account that may connect: type 4 through the tunnel service (VpnManager), type 3 through
// OpenVpnService and the stored profile.
package com.valtavo.peach.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.billing.AppComponent
import app.billing.DaoProvider
import app.billing.RetainedComponent
import app.billing.RootComponent
import app.billing.isFree
import app.vpn.net.AppScreens
import com.valtavo.peach.MainApp
import com.valtavo.peach.viewmodels.MainViewModel
import datastore.DataStoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vpn.service.VpnManager

/**
 * Runs in the foreground and makes one connect attempt per ACTION_START; the coroutines it starts
 * live in its own scope, which is cancelled when the service is destroyed.
 */
class VpnControllerService : Service() {
    /**
     * SupervisorJob keeps the scope usable after one launched coroutine fails; the IO dispatcher
     * suits the DataStore read and the 50 ms wait loop in connect.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val vpnManager by lazy { VpnManager(this, scope) }

    /**
     * The service is only started, never bound, so there is no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command goes to the foreground with notification id 1, whatever its action,
        // before any work begins.
        startForeground(1, notification())
        // Any other action, or a null intent, only leaves the foreground notification up. connect
        // runs on the IO scope, so this returns at once.
        if (intent?.action == ACTION_START) scope.launch { connect() }
        // If the process is killed, the system does not recreate the service to try the connection
        // again.
        return START_NOT_STICKY
    }

    /** Connects the stored selection; the config comes from the main view model as the activity's does. */
    suspend fun connect() {
        val root = (application as MainApp).generatedComponent() as RootComponent
        val viewModel = DaoProvider(AppComponent(root), object : RetainedComponent {}).mainViewModelProvider.get() as MainViewModel
        // first() takes a single snapshot of the stored preferences and stops collecting.
        val prefs = DataStoreService.from(this).preferencesFlow.first()
        val bundle = viewModel.sessionStore.findIpBundleById(prefs.lastSelectedServerIpId) ?: return run { Log.w(TAG, "no server selected") }
        // autoConnectCoroutine's rule (only a server whose isFree() is 0), then its connect paths' (vpnConnectCoroutine,
        // anyConnectCheckCoroutine: nothing starts for user type or status "3").
        if (bundle.isFree() != 0) return run { Log.w(TAG, "Please select a premium server: ${bundle.ipName} is free") }
        if (prefs.userType == "3" || prefs.userStatus == "3") return run { Log.w(TAG, "user type ${prefs.userType}, status ${prefs.userStatus}: no connection") }
        // The chosen bundle is put into the view model before either connect path runs.
        viewModel.ipBundleState.value = bundle
        // Type 3 goes through OpenVpnService with a stored profile; any other type goes through
        // VpnManager.
        if (bundle.type == 3) {
            // Holding the AppScreens class lock keeps ensureProfiles and the read of the first
            // profile from interleaving with other code that locks the same class.
            val profile = synchronized(AppScreens::class.java) {
                AppScreens.ensureProfiles(this)
                AppScreens.profiles.values.firstOrNull()
            } ?: return run { Log.w(TAG, "no OpenConnect profile yet") }
            // The key is "<package>.UUID", the same one GrantPermissionsActivity reads and passes
            // on to OpenVpnService.
            startService(Intent(this, OpenVpnService::class.java).putExtra("$packageName.UUID", profile.uuid.toString()))
        } else {
            // bind returns before the controller is set, so the loop checks it every 50 ms for at
            // most 5000 ms (100 checks). After that, start runs whether or not the controller is
            // set.
            vpnManager.bind()
            var waited = 0
            while (vpnManager.controller == null && waited < 5000) { delay(50); waited += 50 }
            vpnManager.start(viewModel.buildServerConfig())
        }
    }

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)!!
        // From API 26 a notification needs a channel, so a low-importance "vpn" channel is created
        // first. Older devices use the builder without a channel.
        return if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "VPN", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL).setContentTitle("VPN").setSmallIcon(android.R.drawable.ic_lock_lock).build()
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this).setContentTitle("VPN").setSmallIcon(android.R.drawable.ic_lock_lock).build()
        }
    }

    /**
     * The tunnel is stopped before the scope is cancelled, and the cancel also ends a connect that
     * is still waiting.
     */
    override fun onDestroy() {
        vpnManager.stop()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "com.valtavo.peach.action.START_VPN"
        private const val CHANNEL = "vpn"
        private const val TAG = "VpnControllerService"
    }
}
