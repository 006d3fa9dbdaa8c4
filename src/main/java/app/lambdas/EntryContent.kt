@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * NavHost's content for one back-stack entry as NavGraphContent builds it (kind 10): the entry's destination
 * content, in the animated scope, for the entry.
 */
class EntryContent(
    private val kind: Int,
    private val entry: NavBackStackEntry,
    private val scope: AnimatedContentScope,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content = (entry.destination as ComposeNavigator.Destination).content
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(scope, entry, composer, 0)
    }
}
