package f4

typealias b_2 = kotlinx.serialization.modules.SerializersModule
