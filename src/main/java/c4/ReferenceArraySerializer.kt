package c4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlin.reflect.KClass

// Stand-in for kotlinx.serialization's internal ReferenceArraySerializer.
@OptIn(ExperimentalSerializationApi::class)
fun referenceArraySerializer(elementClass: KClass<Any>, element: KSerializer<Any?>): KSerializer<*> = ArraySerializer(elementClass, element)
