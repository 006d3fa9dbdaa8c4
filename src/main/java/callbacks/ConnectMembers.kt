// The focus fallback the compiled click actions call.
package callbacks

import androidx.compose.ui.focus.FocusRequester

fun FocusRequester.perform() = requestFocus()
