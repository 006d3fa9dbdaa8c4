/*
 * Maps eight primitive KClasses, plus String and Unit, to their kotlinx.serialization serializers.
 */
package c4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// Stand-in for kotlinx.serialization's internal table of built-in serializers, keyed by class.
object BuiltinSerializers {
    /**
     * Keys are KClass objects, so a lookup needs Int::class and not a Java Class; an unlisted
     * class gets null from get.
     */
    @JvmField val byClass: Map<Any, KSerializer<*>> = mapOf(
        String::class to String.serializer(), Char::class to Char.serializer(), Double::class to Double.serializer(),
        Float::class to Float.serializer(), Long::class to Long.serializer(), Int::class to Int.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer()
    )
}
