// Offset getters over the packed Long value.
package offset

object Offsets {
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
    val zero: Long = 0L
}
