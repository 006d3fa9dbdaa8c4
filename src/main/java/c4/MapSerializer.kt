package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

// Stand-in for kotlinx.serialization's internal map serializers: kind 0 HashMap, 1 LinkedHashMap.
fun mapSerializer(key: KSerializer<Any?>, value: KSerializer<Any?>, kind: Int): KSerializer<*> = MapSerializer(key, value)
