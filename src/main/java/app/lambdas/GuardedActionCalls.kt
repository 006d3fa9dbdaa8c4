// The calls GuardedActionLambda makes under compiled-form names: a() requests focus or shows the
// keyboard, e(key) unregisters a saved-state provider.
package app.lambdas

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.savedstate.SavedStateRegistry

fun FocusRequester.a() = requestFocus()

fun SoftwareKeyboardController.a() = show()

fun SavedStateRegistry.e(key: String) = unregisterSavedStateProvider(key)
