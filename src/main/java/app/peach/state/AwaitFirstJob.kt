/*
 * Suspends until the preferences store yields a value, then returns that first one.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.first

class AwaitFirstJob(
    private val viewModel: PaymentViewModel
) {
    suspend fun run() = viewModel.userPreferences.data.first()
}
