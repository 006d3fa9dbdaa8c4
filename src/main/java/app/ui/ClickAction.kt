/*
 * Bundles several click handlers into one callable, and the variant picks the behavior: flipping a
 * boolean callback, excluding or including every visible app, toggling a back callback, starting a
 * login job, or moving view focus. The target is cast to the type each variant expects, so a
 * mismatched target throws ClassCastException on invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.AlreTiaViewModel
import app.peach.state.LoginJob
import kotlinx.coroutines.launch

class ClickAction(
	val target: Any,
	val value: Boolean,
	val variant: Int
) : () -> Unit {

	/**
	 * Same as the primary constructor with the first two arguments swapped.
	 */
	constructor(value: Boolean, target: Any, variant: Int) : this(target, value, variant)

	override fun invoke() {
		when (variant) {
			// The callback receives the negated value, so value true calls it with false.
			0 -> {
				(target as (Boolean) -> Unit).invoke(!value)
			}
			1 -> {
				val viewModel = target as AlreTiaViewModel
				val packageNames = viewModel.visibleAppItems.value.map { app -> app.packageName }
				val currentExcluded = viewModel.excludedState.value.toMutableSet()

				// false excludes every shown app and true removes them all. Other excluded
				// names stay.
				if (!value) {
					currentExcluded.addAll(packageNames)
				} else {
					currentExcluded.removeAll(packageNames.toSet())
				}

				// The new set is saved through settings first, then published to excludedState,
				// and only then is refreshState called.
				viewModel.settings.saveExcludedPackages(currentExcluded)
				viewModel.excludedState.value = currentExcluded
				viewModel.refreshState()
			}
			2 -> {
				val backCallback = target as OnBackPressedCallback
				backCallback.isEnabled = value
				// Tells the registered listener, if any, that the enabled flag changed.
				backCallback.enabledChangedCallback?.invoke()
			}
			3 -> {
				// Only value false launches the login job, and true does nothing.
				if (value) return

				val viewModel = target as LoginViewModel
				viewModel.viewModelScope.launch(viewModel.dispatcher, block = LoginJob(viewModel, true))
			}
			else -> {
				// Any variant outside 0 to 3 treats the target as a View: true clears its focus
				// and false requests it.
				val view = target as View
				if (value) view.clearFocus() else view.requestFocus()
			}
		}
	}
}
