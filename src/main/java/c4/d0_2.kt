package c4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.EmptySerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Stand-in for kotlinx.serialization's R8-merged lookups: d the serializer of a class with the given
// type-argument serializers (null when none), g the KClass of a type, h the serializer of a class.
@OptIn(InternalSerializationApi::class)
object d0_2 {
    @JvmStatic
    fun d(cls: KClass<*>, vararg typeArguments: KSerializer<Any?>?): KSerializer<*>? =
        if (typeArguments.isEmpty()) cls.serializerOrNull()
        else runCatching { EmptySerializersModule().serializer(cls, typeArguments.map { requireNotNull(it) }, false) }.getOrNull()

    @JvmStatic
    fun g(type: KType): KClass<*> = type.classifier as? KClass<*> ?: error("Only KClass supported as classifier, got ${type.classifier}")

    @JvmStatic
    fun h(cls: KClass<*>): KSerializer<*> = cls.serializer()
}
