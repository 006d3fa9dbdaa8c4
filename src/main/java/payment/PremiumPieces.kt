// PaymentScreen's billing start (LoadPreferencesEffect → app.payment.BillingInitializer) and plan card body (→ app.payment.PackageCardComposable).
package payment

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.payment.BillingInitializer
import app.payment.PackageCardComposable
import androidx.compose.material3.CardDefaults
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.model.PurchasePackage
import com.valtavo.peach.viewmodels.PaymentViewModel
import compose.composeIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A compiled suspend block (scope, continuation): BillingInitializer with the screen's preferences and packages states. */
@Suppress("UNCHECKED_CAST")
class LoadPreferencesEffect(
    private val viewModel: PaymentViewModel, private val context: Context, private val preferences: MutableState<Any?>,
    private val packages: State<*>, val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // BillingInitializer reads the packages state only; it sees the screen's current list.
        val packagesView = object : MutableState<List<PurchasePackage>> {
            override var value: List<PurchasePackage>
                get() = packages.value as List<PurchasePackage>
                set(_) {}
            override fun component1() = value
            override fun component2(): (List<PurchasePackage>) -> Unit = {}
        }
        val body: suspend () -> Any? = {
            BillingInitializer(viewModel, context, preferences as MutableState<PeachPreferences?>, packagesView)()
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The plan card's body: PackageCardContent with the shown price; the selected plan gets the "Best value" style. */
class PlanCardContent(val price: String, val changed: Int, val plan: PurchasePackage, val isSelected: Boolean) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        PackageCardComposable(plan, price, isSelected, CardDefaults.cardColors(), Modifier)
    }
}
