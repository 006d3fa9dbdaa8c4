/*
 * Row content chosen by kind: kinds 0 and 1 both call SlotContent.render(0, composer), and any
 * other kind shows a LabelChip reading "Fast" in the palette's labelColor. The companion holds
 * shared instances for kinds 0, 1 and 2.
 */
package app.ui2

import androidx.compose.runtime.Composer
import H.z
import H.M
import app.components.LabelChip
import app.components.SlotContent
import ui.compose.Dimens
import androidx.compose.foundation.layout.RowScope

class LabelContent(
    val kind: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Every branch starts with the same check: if changed masked with 0x51 equals 16 and
        // composer.z() is true, only composer.M() runs.
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.z()) {
                        composer.M()
                        return
                    }
                }
                SlotContent.render(0, composer)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.z()) {
                        composer.M()
                        return
                    }
                }
                SlotContent.render(0, composer)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.z()) {
                        composer.M()
                        return
                    }
                }
                // Any kind other than 0 or 1, e.g. 2 or -1, reaches this chip; its second colour
                // is labelColor and its first is derived from labelColor with 0.12f by Z.r_2.b.
                LabelChip.render(
                    "Fast",
                    null,
                    Z.r_2.b(0.12f, Dimens.palette().labelColor),
                    Dimens.palette().labelColor,
                    composer,
                    6
                )
            }
        }
    }

    companion object {
        val DEFAULT_LABEL = LabelContent(0)
        val ALTERNATE_LABEL = LabelContent(1)
        val FAST_LABEL = LabelContent(2)
    }
}
