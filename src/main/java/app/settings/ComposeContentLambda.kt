package app.settings

import androidx.compose.runtime.Composer
import common.Widgets
import androidx.compose.foundation.layout.RowScope

internal object ComposeContentLambda : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Fills in the scope's change bits, then skips when nothing relevant changed
        var dirty = changed
        // When the bits under 0xe are empty, 4 or 2 is chosen from composer.changed(scope).
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when the bits under 0x5b equal exactly 18 and z() allows it. Otherwise the
        // divider gets just the scope bits.
        if ((dirty and 0x5b) == 18 && composer.z()) {
            composer.skipToGroupEnd()
        } else {
            Widgets.divider(scope, 0L, composer, dirty and 0xe)
        }
    }
}
