/*
 * Holds the main screen's connection state as public mutable flows, centred on the selected
 * server's IpBundle. On creation it reads the stored last server id from DataStore and, when a
 * bundle for it is found, makes that bundle the selection. buildServerConfig turns the selected
 * bundle's Base64 config into a JSON string with just four connection fields. refreshServers
 * rebuilds serversState from serverList, which must already be filled.
 */
package com.valtavo.peach.viewmodels

import android.util.Base64
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.model.CustomServerData
import com.valtavo.peach.model.ParentRecyclerModel
import app.peach.state.ConnectionState
import app.peach.state.VpnState
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import app.lambdas.CoroutineContextProvider

class MainViewModel(
    val userPreferences: DataStore<PeachPreferences>,
    val sessionStore: CoroutineContextProvider,
) : ViewModel() {

    /**
     * The selected server; init replaces this default bundle once the stored id resolves to a
     * bundle.
     */
    val ipBundleState = MutableStateFlow(IpBundle())
    val connectingState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)
    val busyState = MutableStateFlow(false)
    val serversState = MutableStateFlow<List<ParentRecyclerModel>>(emptyList())
    val routesState = MutableStateFlow<List<ParentRecyclerModel>>(emptyList())

    var serverList: List<CustomServerData> = emptyList()
    @JvmField val connectionState = MutableStateFlow(VpnState(ConnectionState.DISCONNECTED))


    val uploadRateState = MutableStateFlow("")
    val downloadRateState = MutableStateFlow("")

    var vpnActive = false

    private val selectionState = MutableStateFlow<Set<Int>>(emptySet())
    val selectionFlow: StateFlow<Set<Int>> = selectionState

    init {
        // The stored pick (lastSelectedServerIpId) becomes the selection; construction does not wait for the read.
        viewModelScope.launch {
            val ipId = loadLastServerId()
            // 0 is treated as no stored pick; when findBundle returns null, the default IpBundle
            // stays selected.
            if (ipId != 0) sessionStore.findBundle(ipId)?.let { ipBundleState.value = it }
        }
    }




    fun buildServerConfig(): String {
        // A config that is not valid Base64 throws here, and decoded bytes that are not a JSON
        // object throw at the JSONObject constructor.
        val entireConfig = Base64.decode(ipBundleState.value.config, Base64.DEFAULT)



        Log.d("ipid",ipBundleState.value.ipId.toString())

        val originalJson = JSONObject(String(entireConfig, Charset.forName("UTF-8")))

        // Only these four keys are copied; optString gives "" and optInt gives 0 for a missing
        // key, so a config without server_port yields "server_port":0 next to the three other
        // stored values.
        val filteredJson = JSONObject()
        filteredJson.put("server", originalJson.optString("server"))
        filteredJson.put("server_port", originalJson.optInt("server_port"))
        filteredJson.put("password", originalJson.optString("password"))
        filteredJson.put("method", originalJson.optString("method"))


        return filteredJson.toString()
    }







    /**
     * Reads the current preferences once; the call suspends until DataStore delivers them.
     */
    suspend fun loadLastServerId(): Int {
        val prefs = userPreferences.data.first()
        return prefs.lastSelectedServerIpId
    }



    fun refreshServers() {
        viewModelScope.launch {
            // Keeps entries whose isFree is 0 and groups them by countryCode; for example, three
            // such servers in two countries give a two-key map before toServerList converts it.
            serversState.value = servers.toServerList(serverList.filter { it.isFree == 0 }.groupBy { it.countryCode })
        }
    }

    /** The selected server, which the speed test's details describe (ConnectionStateAction kind 1). */
    val speedTestServer: StateFlow<IpBundle> get() = ipBundleState
}
