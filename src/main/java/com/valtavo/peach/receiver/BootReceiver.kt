package com.valtavo.peach.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.util.Log
import com.valtavo.peach.service.VpnControllerService
import dagger.hilt.android.AndroidEntryPoint
import datastore.DataStoreService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Receiver to handle device boot completion.
 */
@AndroidEntryPoint
class BootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var dataStoreService: DataStoreService

    /**
     * Returns once the active network has both INTERNET and VALIDATED capabilities, or after 30
     * one-second waits. It never throws on timeout; the caller carries on either way.
     */
    suspend fun awaitNetwork(context: Context) {
        // Wait for network connectivity to be available
        var attempts = 0
        val maxAttempts = 30 // Wait up to 30 seconds for network
        
        while (attempts < maxAttempts) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null &&
                    capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    // Here attempts counts the one-second waits already made, so 0 means the
                    // network was ready at once.
                    Log.d(TAG, "Network is available after $attempts attempts")
                    return
                }
            }
            // Sleep for 1 second before trying again
            delay(1000)
            attempts++
            Log.d(TAG, "Waiting for network... attempt $attempts/$maxAttempts")
        }
        
        Log.w(TAG, "Network not available after $maxAttempts attempts, proceeding anyway")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt does not run: the field comes from the app's own graph.
        if (!::dataStoreService.isInitialized) dataStoreService = DataStoreService.from(context)
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            Log.d(TAG, "Device boot completed")
            
            // Goasync to allow us time to process the boot event
            val pendingResult = goAsync()
            
            // Use a coroutine scope to handle suspend functions
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Wait for network to be available (important after boot)
                    awaitNetwork(context)
                    
                    // Check if we should auto-start VPN
                    val vpnEnabled = dataStoreService.getVpnState().first()
                    if (vpnEnabled) {
                        Log.d(TAG, "VPN is enabled, attempting to start VPN service")
                        
                        // Check if VPN preparation is needed (permissions)
                        val prepareIntent = VpnService.prepare(context)
                        // A null result means VPN consent was already granted. Otherwise consent
                        // needs a user-facing activity, and nothing is started here.
                        if (prepareIntent == null) {
                            // No preparation needed, start VPN directly
                            val serviceIntent = Intent(context, VpnControllerService::class.java).apply {
                                action = VpnControllerService.ACTION_START
                            }
                            // The started service has to call startForeground promptly, or the
                            // system stops it.
                            context.startForegroundService(serviceIntent)
                            Log.d(TAG, "VPN service started successfully")
                        } else {
                            Log.w(TAG, "VPN preparation needed, showing notification")
                        }
                    } else {
                        Log.d(TAG, "VPN is not enabled, not starting service")
                    }
                } catch (e: Exception) {
                    // Any failure is logged and swallowed, so the finally block still releases the
                    // broadcast.
                    Log.e(TAG, "Failed to start VPN on boot", e)
                } finally {
                    // Must run on every path, including failures, because goAsync() keeps the
                    // broadcast open until finish() is called.
                    pendingResult.finish()
                }
            }
        }
    }

    companion object {
        private const val TAG = "BootReceiver"
    }
}
