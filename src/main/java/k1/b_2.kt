package k1

import java.nio.ByteBuffer

// Stand-in for emoji2's MetadataList flatbuffers table: e its position, f its vtable position,
// g the vtable size and h the buffer.
class b_2 {
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Short = 0
    @JvmField var h: ByteBuffer? = null
}
