package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer

// Stand-in for kotlinx.serialization's internal key-value serializers: kind 0 Map.Entry, 1 Pair.
fun keyValueSerializer(key: KSerializer<Any?>, value: KSerializer<Any?>, kind: Int): KSerializer<*> =
    if (kind == 0) MapEntrySerializer(key, value) else PairSerializer(key, value)
