/*
 * Gives a short alias to the SkippableUpdater of untyped nodes.
 */
package H

import androidx.compose.runtime.SkippableUpdater

typealias F0_2 = SkippableUpdater<Any?>
