// ComposeUtils' merged () -> Any? action: kind 25 is the premium screen's Restore; kind 0 says whether a selection handle's offset is set.
package callbacks

import app.billing.restorePurchases
import com.valtavo.peach.viewmodels.PaymentViewModel
import selection.OffsetProvider

class ViewModelAction(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> (target as PaymentViewModel).restorePurchases()
        // A packed Offset is unspecified when both halves are NaN (0x7fc00000).
        else -> (target as OffsetProvider).provide() != 0x7fc000007fc00000L
    }
}
