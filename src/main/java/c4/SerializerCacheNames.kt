@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins for kotlinx.serialization internals MultiTaskLambda opcodes 8 and 9 build: p_2 the class-value
// cache (a_3 its serializer factory), j_2 a cache entry, A_2 an enum serializer (a its values), z_2 its descriptor.
package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class p_2(@JvmField val a_3: (kotlin.reflect.KClass<*>) -> KSerializer<*>?)

class j_2(@JvmField val serializer: KSerializer<*>?)

class A_2(@JvmField val a: Array<out Enum<*>>)

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal fun z_2(serialName: String, elementsCount: Int): PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor(serialName, null, elementsCount)
