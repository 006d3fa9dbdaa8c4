/*
 * Builds the lambda that a layout runs to set its node's modifier: the modifier is materialized
 * against the current composer and then written to the ComposeUiNode through Updater inside a
 * replaceable group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The modifier materializer that compiled-form layouts apply to the node they emit.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * The updater and Int arguments are ignored; the fixed group key 509942095 lets each recomposition
 * match the group written the time before.
 */
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        composer.endReplaceableGroup()
    }
