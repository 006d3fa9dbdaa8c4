// Click handlers of the split-tunnel screen (as app.ui.ClickAction kinds 0 and 1): 0 reports the toggled value, 1 selects or clears all apps.
package a3

import com.valtavo.peach.viewmodels.AlreTiaViewModel

class i(private val target: Any, private val value: Boolean, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) (target as (Boolean) -> Unit)(!value) else (target as AlreTiaViewModel).setAllSelected(!value)
    }
}
