/*
 * Stores the arguments of one of three composable calls in a two-argument lambda that a composer
 * can invoke again. Each constructor sets the kind: 0 for a dialog host, 1 for transition content
 * and 2 for a pinnable item. On invoke, the first argument is cast to Composer. The second is read
 * as a number and then ignored. The stored fields are passed back to the matching call unchanged.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package callbacks

import composables.TransitionContent
import lambdas.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import dialogs.DialogHost
import items.PinnableItem
import motion.StateTransition
import pinning.PinnedItemList
import runtime.ChangedFlags
import runtime.Composer
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ContentAction : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * target, state and content hold values of different types for each kind, so invoke casts them
     * by kind. A constructor paired with the wrong kind's casts would fail at invoke time.
     */
    val kind: Int; val target: Any?; val state: Any?; val content: Any?; val defaultBits: Int; val changedBits: Int

    constructor(onDismissRequest: () -> Unit, state: DialogProperties, content: ComposableLambda, defaultBits: Int, changedBits: Int) : super(2) {
        this.kind = 0
        this.target = onDismissRequest
        this.state = state
        this.content = content
        this.defaultBits = defaultBits
        this.changedBits = changedBits
    }

    constructor(key: Any?, defaultBits: Int, state: PinnedItemList, content: ComposableLambda, changedBits: Int) : super(2) {
        this.kind = 2
        this.target = key
        this.defaultBits = defaultBits
        this.state = state
        this.content = content
        this.changedBits = changedBits
    }

    constructor(target: StateTransition, state: Any?, defaultBits: Int, content: Any?, changedBits: Int) : super(2) {
        this.kind = 1
        this.target = target
        this.state = state
        this.defaultBits = defaultBits
        this.content = content
        this.changedBits = changedBits
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            // OR-ing 1 into the flags before ChangedFlags.update always sets the low bit for the
            // call made again. Kind 0 applies this to defaultBits, while kinds 1 and 2 apply it to
            // changedBits and pass defaultBits through unchanged.
            DialogHost.dialog(target as () -> Unit, state as DialogProperties, content as ComposableLambda, composer, ChangedFlags.update(defaultBits or 1), changedBits)
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            TransitionContent.render(target as StateTransition, state, defaultBits, content, composer, ChangedFlags.update(changedBits or 1))
            Unit
        }
        else -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            PinnableItem.pinnableItem(target, defaultBits, state as PinnedItemList, content as ComposableLambda, composer, ChangedFlags.update(changedBits or 1))
            Unit
        }
    }
}
