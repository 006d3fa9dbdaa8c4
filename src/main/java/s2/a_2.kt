package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.composeIn

// Stand-in for the library half of an R8-merged class: Q clipToBounds, d0 Class.kotlin, p0 the serializer
// of a type in a module. Its app composable (H, a settings row) belongs to the app's own screens.
object a_2 {
    @JvmStatic
    fun Q(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun d0(cls: Class<*>): KClass<*> = cls.kotlin

    @JvmStatic
    fun p0(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? =
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)

    // The app composable of the merged class: H a settings or list row (leading, title and subtitle, trailing),
    // clickable while enabled (defaults bit 0x400: enabled). Colours from the theme (j3).
    @JvmStatic
    fun H(
        title: String, onClick: () -> Unit, modifier: Modifier, subtitle: String?, leading: ((Composer, Int) -> Any?)?,
        trailing: ((Composer, Int) -> Any?)?, containerColor: Long, focusedColor: Long, contentColor: Long, subtitleColor: Long,
        enabled: Boolean, shape: Any?, alpha: Float, border: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composeIn(composer) {
        val isEnabled = if (defaults and 0x400 != 0) true else enabled
        Row(
            modifier.clickable(isEnabled, onClick = onClick).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            leading?.invoke(currentComposer, 0)
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(j3.a_2.a().e.toULong()), style = j3.e_2.d)
                if (subtitle != null) Text(subtitle, color = Color(j3.a_2.a().g.toULong()), style = theme.AppTypography.caption)
            }
            trailing?.invoke(currentComposer, 0)
        }
    }
}
