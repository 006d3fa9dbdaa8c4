package app.settings

import H.o_2
import common.Widgets
import w.O_2

internal object ComposeContentLambda : Function3<O_2, o_2, Int, Unit> {

    override fun invoke(
        scope: O_2,
        composer: o_2,
        changed: Int
    ) {
        // Fills in the scope's change bits, then skips when nothing relevant changed
        var dirty = changed
        // When the bits under 0xe are empty, 4 or 2 is chosen from composer.f(scope).
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.f(scope)) 4 else 2
        }
        // Skips only when the bits under 0x5b equal exactly 18 and z() allows it. Otherwise the
        // divider gets just the scope bits.
        if ((dirty and 0x5b) == 18 && composer.z()) {
            composer.M()
        } else {
            Widgets.divider(scope, 0L, composer, dirty and 0xe)
        }
    }
}
