package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

// Stand-in for kotlinx.serialization's internal collection serializers: kind 0 ArrayList, 1 HashSet, 2 LinkedHashSet.
fun collectionSerializer(element: KSerializer<Any?>, kind: Int): KSerializer<*> = if (kind == 0) ListSerializer(element) else SetSerializer(element)
