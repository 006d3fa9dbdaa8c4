package servers

import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.model.CustomServerData
import com.valtavo.peach.model.ParentRecyclerModel

/**
 * The server list's country → city shape: one ParentRecyclerModel per country (in the map's order),
 * its cities as ChildRecyclerModels. A country is locked when none of its servers is open to free users.
 */
fun toServerList(byCountry: Map<String, List<CustomServerData>>?): List<ParentRecyclerModel> =
    byCountry.orEmpty().map { (code, rows) ->
        ParentRecyclerModel(
            countryName = rows.first().countryName,
            countryCode = code,
            isAllChildLocked = rows.none { it.isFree == 1 },
            cityList = rows.map { ChildRecyclerModel(it.ipName, it.ipId, it.countryCode, it.type, it.isFree == 1, it.isFastServer == 1, it.ip) },
        )
    }
