/*
 * Filters the view model's server list by a query and publishes the matches as two country-grouped
 * lists, one to each state flow.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import servers.toServerList

internal suspend fun MainViewModel.customServerSearch(query: String) {
    // Case-insensitive substring match on country or IP name; an empty query matches every server.
    val filteredServers = serverList.filter {
        it.countryName.contains(query, ignoreCase = true) || it.ipName.contains(query, ignoreCase = true)
    }
    // Keys are isFree values: 0 feeds serversState and 1 feeds routesState, and a missing key
    // hands null to toServerList.
    val segmented = filteredServers.groupBy { it.isFree }
    // Free and pro servers, each grouped by country
    val free = toServerList(segmented[0]?.groupBy { it.countryCode })
    val pro = toServerList(segmented[1]?.groupBy { it.countryCode })
    serversState.emit(free)
    routesState.emit(pro)

}
