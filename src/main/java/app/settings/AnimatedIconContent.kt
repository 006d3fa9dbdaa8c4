/*
 * Composable lambda that draws SettingsComponents.colorBox with the color, border width and corner
 * radius captured when it was built.
 */
package app.settings

import androidx.compose.runtime.Composer
import H.q_2

internal class AnimatedIconContent : Function2<Composer, Int, Unit> {

    @JvmField
    val color: Long
    @JvmField
    val borderWidth: Float
    @JvmField
    val cornerRadius: Float
    @JvmField
    val changedFlags: Int

    constructor(color: Long, borderWidth: Float, cornerRadius: Float, changedFlags: Int) {
        this.color = color
        this.borderWidth = borderWidth
        this.cornerRadius = cornerRadius
        this.changedFlags = changedFlags
    }

    /**
     * The caller's changed value is not used. Only the stored changedFlags, with bit 1 added and
     * passed through q_2.K, reach colorBox.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Recomposes the box with the stored changed flags, forced bit set
        val flags = q_2.K(changedFlags or 1)
        SettingsComponents.colorBox(color, borderWidth, cornerRadius, composer, flags)
    }
}
