package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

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
}
