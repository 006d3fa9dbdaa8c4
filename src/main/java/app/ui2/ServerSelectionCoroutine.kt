package app.ui2

import D.s_2
import H.d0_2
import x.h
import X.a
import X.p_2
import androidx.compose.runtime.snapshotFlow
import com.valtavo.peach.model.ParentRecyclerModel
import kotlinx.coroutines.flow.first
import x.D_2

/**
 * ServerSelectionCoroutine — прокручивает список к выбранному серверу
 * (или к первому, если выбранного нет среди [serverItems]) и затем вызывает
 * [p_2.a] у объекта, привязанного к ключу этого сервера.
 *
 * Ничего не делает, если [parentModel] задан или список пуст.
 */
class ServerSelectionCoroutine(
    private val parentModel: ParentRecyclerModel?,
    private val servers: List<ListItem>,
    private val serverItems: ArrayList<CountryItem>,
    private val listState: D_2,
    private val selectedServerState: d0_2<String?>,
    private val serverRequesters: MutableMap<String, p_2>
) {

    /**
     * Returns early when parentModel is set or servers is empty, so nothing scrolls and no
     * requester is touched.
     */
    suspend operator fun invoke() {
        if (parentModel != null) return
        if (servers.isEmpty()) return

        // Выбранный ключ годится, только если такой сервер есть в списке
        var selectedKey = selectedServerState.value
        if (selectedKey != null && serverItems.none { it.key == selectedKey }) {
            selectedKey = null
        }

        // Если ничего не выбрано, фоллбэчим на первый сервер
        val key = selectedKey ?: (serverItems.firstOrNull() ?: return).key

        // The index is looked up in servers, not serverItems. If the key is missing there (-1),
        // scrolling and waiting are skipped, but a() still runs.
        val index = servers.indexOfFirst { it is CountryItem && it.key == key }
        if (index >= 0) {
            listState.h(index)
            // Suspends until the snapshot flow built from s_2 first emits true, so a() runs only
            // after that.
            snapshotFlow(s_2(listState, index, 1)).first { it == true }
        }

        // Any exception from a() is swallowed here and never escapes invoke.
        runCatching {
            // getOrPut stores a new p_2 on first use of a key, so later calls reuse the same one.
            serverRequesters.getOrPut(key) { p_2() }.a()
        }
    }
}
