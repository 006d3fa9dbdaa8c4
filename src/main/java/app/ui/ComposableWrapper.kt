/*
 * Variants 0 and 1 show error content, variant 2 shows the same inside the app theme, and any
 * other variant shows a placeholder.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWrapper(
	val action: () -> Unit,
	val flags: Int,
	val variant: Int
) {
	@Composable
	operator fun invoke() {
		when (variant) {
			0 -> {
				ErrorContent(action)
			}
			1 -> {
				ErrorContent(action)
			}
			2 -> {
				AppTheme {
					ComposableWrapper(action, flags, 1)()
				}
			}
			else -> {
				PlaceholderContent(action)
			}
		}
	}
}
