// Offset getters over the packed Long value (geometry.OffsetMath's), and the packed Offset.Zero.
package offset

object Offsets {
    fun x(offset: Long): Float = geometry.OffsetMath.x(offset)
    fun y(offset: Long): Float = geometry.OffsetMath.y(offset)
    val zero: Long = 0L
}
