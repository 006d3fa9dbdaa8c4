package app.lambdas

import app.rail.RailItem
import app.settings.VpnProtocol
import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.viewmodels.AlreTiaViewModel

// The callback types MultiTaskLambda forwards clicks to: a city row (11), a protocol (13), a rail item's route (17).
typealias ChildItemCallback = (ChildRecyclerModel) -> Unit
typealias ProtocolCallback = (VpnProtocol) -> Unit
typealias TextCallback = (String) -> Unit

/** Holds the protocol choice's callback (opcode 13). */
class CallbackHolder(@JvmField val callback: Any?)

/** A rail item's value is its route. */
internal val RailItem.value: String get() = id

/** The model's enabled flag as opcode 6 sets it (after the stored flag is written). */
val AlreTiaViewModel.enabledState: EnabledState get() = EnabledState(this)

class EnabledState(private val viewModel: AlreTiaViewModel) {
    var value: Boolean
        get() = viewModel.enabledFlow.value
        set(enabled) = viewModel.setEnabled(enabled)
}
