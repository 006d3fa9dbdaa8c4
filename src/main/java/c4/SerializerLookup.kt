package c4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.EmptySerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Stand-in for kotlinx.serialization's R8-merged lookups: serializerOrNull of a class with the given
// type-argument serializers (null when none), the KClass of a type, the serializer of a class.
@OptIn(InternalSerializationApi::class)
object SerializerLookup {
    @JvmStatic
    fun serializerOrNull(cls: KClass<*>, vararg typeArguments: KSerializer<Any?>?): KSerializer<*>? =
        if (typeArguments.isEmpty()) cls.serializerOrNull()
        else runCatching { EmptySerializersModule().serializer(cls, typeArguments.map { requireNotNull(it) }, false) }.getOrNull()

    @JvmStatic
    fun kclass(type: KType): KClass<*> = type.classifier as? KClass<*> ?: error("Only KClass supported as classifier, got ${type.classifier}")

    @JvmStatic
    fun serializer(cls: KClass<*>): KSerializer<*> = cls.serializer()
}
