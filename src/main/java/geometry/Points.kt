// Packed Offset values for Java code: ORIGIN is Offset.Zero (0, 0).
package geometry

object Points {
    @JvmField
    val ORIGIN = 0L
}
