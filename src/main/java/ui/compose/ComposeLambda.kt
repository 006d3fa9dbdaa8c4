package ui.compose

import H.o_2
import H.q_2

import model.Config

import screen.ConfigScreens

import view.ConfigViews

// Variant 0 is a content lambda; the other variants re-run their composable with updated change flags.
class ComposeLambda(private val content: Config, private val changed: Int, private val variant: Int): (o_2, Int) -> Unit {

    override fun invoke(style: o_2, m: Int) {

        when (variant){

            // Skip the body when nothing changed and the composer allows skipping.
            0 -> { if ((m and 0xb) == 2 && style.z()) {
                style.M()
            } else {
                // Only bits 1–3 of changed (mask 0xe) are forwarded; for example, 0x1f becomes
                // 0xe.
                ConfigScreens.ConfigContent(content, style, changed and 0xe)
            }
                return
            }

            1 -> {
                // Variants 1–3 set the low bit of changed before passing it through q_2.K.
                ConfigScreens.ConfigSection(content, style, q_2.K(changed or 1))
                return
            }
            2 ->{
                ConfigScreens.ConfigContent(content, style, q_2.K(changed or 1))
                return
            }
            3 -> {
                ConfigScreens.ConfigContent(content, style, q_2.K(changed or 1))
                return
            }

        }
        // Any variant other than 0–3 falls through to ConfigItem.
        ConfigViews.ConfigItem(content, style, q_2.K(changed or 1))
    }

}
