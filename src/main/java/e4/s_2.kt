package e4

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

// Stand-in for kotlinx.serialization-json's R8-merged names-map helpers: m the naming strategy in use
// (none is set here), d puts a name for an element and refuses one that is taken already.
object s_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(json: Json, descriptor: SerialDescriptor): Any? = null

    @JvmStatic
    fun d(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val taken = map[name]
        if (taken != null) {
            throw IllegalStateException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property " +
                    descriptor.getElementName(taken)
            )
        }
        map[name] = index
    }
}
