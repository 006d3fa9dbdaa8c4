package a4

import kotlinx.serialization.descriptors.SerialKind

// Stand-in for the SerialKind companion as the compiled code reads it: e is ENUM.
object i {
    @JvmField val e: SerialKind = SerialKind.ENUM
}
