package app.ui2

import D.ItemVisibleCheck
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.snapshotFlow
import com.valtavo.peach.model.ParentRecyclerModel
import kotlinx.coroutines.flow.first
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * ServerSelectionCoroutine — прокручивает список к выбранному серверу
 * (или к первому, если выбранного нет среди [serverItems]) и затем вызывает
 * [FocusRequester.requestFocus] у объекта, привязанного к ключу этого сервера.
 *
 * Ничего не делает, если [parentModel] задан или список пуст.
 */
class ServerSelectionCoroutine(
    private val parentModel: ParentRecyclerModel?,
    private val servers: List<ListItem>,
    private val serverItems: ArrayList<CountryItem>,
    private val listState: LazyGridState,
    private val selectedServerState: MutableState<String?>,
    private val serverRequesters: MutableMap<String, FocusRequester>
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
        // scrolling and waiting are skipped, but requestFocus() still runs.
        val index = servers.indexOfFirst { it is CountryItem && it.key == key }
        if (index >= 0) {
            listState.scrollToItem(index)
            // Suspends until the snapshot flow built from ItemVisibleCheck first emits true, so requestFocus() runs only
            // after that.
            snapshotFlow(ItemVisibleCheck(listState, index, 1)).first { it == true }
        }

        // Any exception from requestFocus() is swallowed here and never escapes invoke.
        runCatching {
            // getOrPut stores a new FocusRequester on first use of a key, so later calls reuse the same one.
            serverRequesters.getOrPut(key) { FocusRequester() }.requestFocus()
        }
    }
}
