package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.ListItemCard

/** A row of the server list in compiled form (app/ui2/CountryRow): the list's card, as the city rows draw it (ListItemCard). */
object ServerRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        title: String, onClick: Function0<*>, modifier: Modifier, subtitle: String, leading: Any, icon: ImageVector?,
        color1: Long, color2: Long, color3: Long, color4: Long, selected: Boolean, style: Any?, elevation: Float, extra: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ListItemCard(title, onClick as () -> Unit, modifier, subtitle, leading, icon, color1, color2, color3, color4, selected, style,
        elevation, extra, composer, changed, changed1, defaults)
}
