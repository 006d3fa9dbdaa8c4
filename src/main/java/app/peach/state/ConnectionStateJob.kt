/*
 * Suspends until userPreferences.data yields its first value, then returns it.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.first

internal suspend fun connectionStateJob(viewModel: LoginViewModel) =
    viewModel.userPreferences.data.first()
