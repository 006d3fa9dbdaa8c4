@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
// kotlinx.serialization-json names MultiTaskLambda opcode 12 reads: d_2 Json (a its configuration,
// m decodeEnumsCaseInsensitive), v_2 the JsonNames annotation.
package d4

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames

typealias d_2 = Json
typealias v_2 = JsonNames

val d_2.a: JsonConfiguration get() = configuration
val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive
