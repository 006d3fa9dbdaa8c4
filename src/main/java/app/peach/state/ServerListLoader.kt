/*
 * Loads the user's servers for the selected protocol from the ip_bundle table, through a Room
 * query built by hand and ordered by priority. It stores the full result on the view model,
 * filters it by the search text, and splits the matches on isFree. Each side is grouped by country
 * code, and the two results are emitted to serversState and routesState.
 */
package app.peach.state

import android.os.CancellationSignal
import app.billing2.IpBundleQuery
import com.valtavo.peach.db.data.MainDatabase_Impl
import com.valtavo.peach.model.CustomServerData
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.room.util.appendPlaceholders
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

suspend fun serverListLoader(viewModel: MainViewModel, query: String) {
    withContext(Dispatchers.IO) {

        val selectedProtocol = viewModel.userPreferences.data.first().selectedProtocol


        // Protocol 1 selects type 4, protocol 2 selects type 3, and any other value selects both
        // types.
        val types = when (selectedProtocol) {
            1 -> listOf(4)
            2 -> listOf(3)
            else -> listOf(3, 4)
        }


        val ipBundleDao = viewModel.sessionStore.ipBundleDao
        val customerUserName = viewModel.userPreferences.data.first().customerUserName

        // Builds the ip_bundle query with one placeholder per server type, followed by the user name.
        val builder = StringBuilder()
        builder.append("SELECT  iBun.ipId, countryName, countryCode, isAdblocker, isFastServer, isFree, isGaming, isOnlineStream, type, ip, ipName FROM ip_bundle iBun WHERE type  IN (")
        val size = types.size
        // For example, types [3, 4] give "IN (?,?)" and an argCount of 3, so the user name binds
        // at index 3.
        appendPlaceholders(builder, size)
        val sql = builder.append(") AND username= ").append("?").append(" ORDER BY priority ASC").toString()
        val argCount = size + 1
        val roomQuery = RoomSQLiteQuery.acquire(sql, argCount)
        // Room binding indexes start at 1, so the types fill slots 1 through size and the user
        // name takes the final slot.
        var index = 1
        for (type in types) {
            roomQuery.bindLong(index, type.toLong())
            index++
        }
        roomQuery.bindString(argCount, customerUserName)
        val signal = CancellationSignal()
        // Passing false runs the read outside a transaction. The signal lets Room cancel the query
        // when the coroutine is cancelled.
        val ipBundles = CoroutinesRoom.execute(
            ipBundleDao.database as MainDatabase_Impl,
            false,
            signal,
            IpBundleQuery(ipBundleDao, roomQuery, 1)
        ) as List<CustomServerData>
        // The unfiltered list is stored here, so it holds every server whatever the search text
        // is.
        viewModel.serverList = ipBundles


        // A blank query, including one made only of whitespace, skips filtering. Otherwise a row
        // matches on its country name or its ip name, ignoring case.
        val filteredList = if (query.isNotBlank()) {
            ipBundles.filter {

                it.countryName.contains(query, ignoreCase = true) ||

                        it.ipName.contains(query, ignoreCase = true)

            }

        } else {

            ipBundles
        }

        // Rows whose isFree is neither 0 nor 1 end up in neither emitted group. A side with no
        // rows yields a null map.
        val serversByFreeFlag = filteredList.groupBy { it.isFree }




        // Grouping keeps each country's rows together. Countries stay in the
        // order they first appear in the priority-sorted result.
        val freeServersGrouped = serversByFreeFlag[0]?.groupBy { it.countryCode }



        val premiumServersGrouped = serversByFreeFlag[1]?.groupBy { it.countryCode }







        viewModel.serversState.emit(servers.toServerList(freeServersGrouped))
        viewModel.routesState.emit(servers.toServerList(premiumServersGrouped))

    }
}
