package com.valtavo.peach

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.billing.ConnectionStateCollector
import app.billing.ConnectionWatcher
import app.billing.InternetCheckCollector
import app.billing.RxBytesCollector
import app.billing.ToastLauncher
import app.billing.TxBytesCollector
import app.billing.VpnServiceHolder
import app.billing.VpnStatusBridge
import app.billing.anyConnectCheckCoroutine
import app.billing.vpnConnectCoroutine
import app.peach.state.ConnectionState
import app.peach.ui.loadPreferencesJob
import com.valtavo.peach.service.OpenVpnService
import datastore.DataStoreService
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.ActivityInitializer
import app.billing.AppComponent
import app.billing.DaoProvider
import app.billing.RetainedComponent
import app.billing.RootComponent
import app.billing.ViewModelClassRegistry
import app.lambdas.ScreenLambda
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import vpn.service.VpnManager

/**
 * The app's one activity. Its fields are filled from the app's component graph when its context
 * is available (ActivityInitializer); its content is the app root (ScreenLambda kind 5).
 */
class MainActivity : ComponentActivity(), RetainedComponent {
    var started = false
    lateinit var vpnManager: VpnManager
    lateinit var dataStore: DataStore<PeachPreferences>

    /** The activity's component: the graph's root and the view-model class names it provides. */
    private val activityComponent by lazy {
        val root = (application as MainApp).generatedComponent() as RootComponent
        ViewModelClassRegistry(root, AppComponent(root))
    }

    /** Builds the view models the registry names through the graph's view-model providers. */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val registry = activityComponent
            check(modelClass.name in registry.viewModelKeys) { "${modelClass.name} is not provided by the graph" }
            val providers = DaoProvider(registry.parent, this@MainActivity)
            val provider = when (modelClass) {
                LoginViewModel::class.java -> providers.loginViewModelProvider
                MainViewModel::class.java -> providers.mainViewModelProvider
                PaymentViewModel::class.java -> providers.paymentViewModelProvider
                com.valtavo.peach.viewmodels.SpeedTestViewModel::class.java -> providers.speedTestViewModelProvider
                else -> providers.alreTiaViewModelProvider
            }
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        }
    }


    val loginViewModelState: State<LoginViewModel> by lazy { mutableStateOf(graphViewModel(LoginViewModel::class.java)) }

    init {
        addOnContextAvailableListener(ActivityInitializer(this))
    }

    fun <T : ViewModel> graphViewModel(modelClass: Class<T>): T = ViewModelProvider(this, viewModelFactory)[modelClass]

    fun component(): Any = activityComponent

    /** The graph's view-model factory, for view models made in a navigation entry's store. */
    fun graphViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    fun vpnManager(): VpnManager = vpnManager

    fun dataStore(): DataStore<PeachPreferences> = dataStore

    fun mainViewModel(): MainViewModel = graphViewModel(MainViewModel::class.java)

    fun paymentViewModel(): PaymentViewModel = graphViewModel(PaymentViewModel::class.java)

    /** Asks for the notification permission (Android 13+) that the VPN service's notice needs. */
    fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    /** VPN consent; once given, the connect that asked for it goes ahead. */
    val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) connectVpn()
        }

    /** Watches OpenVpnService for the premium servers; made by the first premium connect. */
    internal var statusBridge: VpnStatusBridge? = null

    fun preferencesStore(): DataStoreService = DataStoreService(dataStore)

    /** The connect button: a running or starting VPN stops, else the selected server connects by its type. */
    fun connectVpn() {
        val state = mainViewModel().connectionState.value.connectionState
        if (state == ConnectionState.CONNECTED || state == ConnectionState.CONNECTING) stopVpn()
        else if (mainViewModel().ipBundleState.value.type == 3) connectPremium()
        else connectFree()
    }

    /** OpenConnect (bundle type 3): its status comes from OpenVpnService through the bridge. */
    fun connectPremium() {
        watchOpenConnect(true)
        lifecycleScope.launch { anyConnectCheckCoroutine(this@MainActivity) }
    }

    /** The Shadowsocks tunnel (other types): its status and traffic come from VpnManager. */
    fun connectFree() {
        watchOpenConnect(false)
        lifecycleScope.launch { vpnConnectCoroutine(this@MainActivity) }
    }

    /** Starts the free tunnel, or restarts it with the selected server (ConnectionWatcher). */
    @Suppress("UNCHECKED_CAST")
    suspend fun connectionWatcher() = coroutineScope {
        (ConnectionWatcher(this@MainActivity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** Stops whichever tunnel runs. */
    fun stopVpn() {
        vpnManager.stop()
        statusBridge?.service?.stopSession()
    }

    fun vpnServiceHolder(): VpnServiceHolder = VpnServiceHolder(vpnManager.session)

    /** The bridge's poller writes the traffic labels each second, so it runs only for OpenConnect. */
    private fun watchOpenConnect(on: Boolean) {
        val bridge = statusBridge ?: if (on) VpnStatusBridge(this).also { statusBridge = it } else return
        if (on && !bridge.mPoll) {
            bridge.mPoll = true
            bridge.handler.post(bridge.statusPoller)
        } else if (!on) {
            bridge.mPoll = false
            bridge.handler.removeCallbacks(bridge.statusPoller)
        }
    }

    override fun onDestroy() {
        watchOpenConnect(false)
        statusBridge?.let {
            unregisterReceiver(it.receiver)
            if (it.bound) unbindService(it.connection)
        }
        unbindService(vpnManager.callback)
        super.onDestroy()
    }

    companion object {
        /** The consent request's code. */
        @JvmField
        var requestCode = 0

        /** A traffic label from the tunnel's KiB-per-second counter. */
        @JvmStatic
        fun formatBytes(kib: Long): Any =
            if (kib < 1024) "$kib KB/s" else String.format(Locale.US, "%.1f MB/s", kib / 1024.0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tunnel service hands VpnManager its controller; the VPN's state, traffic and errors reach
        // the view models; a new server pick reconnects; auto-connect runs once the selection is known.
        vpnManager.bind()
        lifecycleScope.launch { ConnectionStateCollector(this@MainActivity).run() }
        lifecycleScope.launch { RxBytesCollector(this@MainActivity).run() }
        lifecycleScope.launch { TxBytesCollector(this@MainActivity).run() }
        lifecycleScope.launch { ToastLauncher(this@MainActivity).run() }
        lifecycleScope.launch { InternetCheckCollector(this@MainActivity).run() }
        lifecycleScope.launch {
            loadPreferencesJob(loginViewModelState.value, true, mainViewModel(), this@MainActivity, mutableStateOf(null))
        }
        @Suppress("UNCHECKED_CAST")
        setContent(content = ScreenLambda(5, this) as @Composable () -> Unit)
    }
}
