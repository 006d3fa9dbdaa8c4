/*
 * Lets package f4 refer to kotlinx.serialization's SerializersModule by its short name.
 */
package f4

typealias SerializersModule = kotlinx.serialization.modules.SerializersModule
