package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

// Stand-in for kotlinx.serialization's internal TripleSerializer.
fun tripleSerializer(a: KSerializer<Any?>, b: KSerializer<Any?>, c: KSerializer<Any?>): KSerializer<*> = TripleSerializer(a, b, c)
