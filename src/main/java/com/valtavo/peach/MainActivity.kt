package com.valtavo.peach

import android.Manifest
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
            check(modelClass.name in registry.a()) { "${modelClass.name} is not provided by the graph" }
            val providers = DaoProvider(registry.parent, this@MainActivity)
            val provider = when (modelClass) {
                LoginViewModel::class.java -> providers.eventDao
                MainViewModel::class.java -> providers.metadataDao
                PaymentViewModel::class.java -> providers.queueDao
                com.valtavo.peach.viewmodels.SpeedTestViewModel::class.java -> providers.sessionDao
                else -> providers.configDao
            }
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        }
    }

    /** The navigation host's navigator, set by app.screens.ErrorScreen when the host is built. */
    var navigator: app.nav.AppNavigator? = null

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ScreenLambda(5, this) as @Composable () -> Unit)
    }
}
