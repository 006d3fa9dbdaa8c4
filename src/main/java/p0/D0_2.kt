package p0

// Stand-in for Compose UI's ScrollObservationScope: e the node id, i and j the horizontal and vertical
// scroll ranges (a the current value), g and h the last values seen.
class D0_2(@JvmField val e: Int, @JvmField val i: Axis?, @JvmField val j: Axis?) {
    @JvmField var g: Float? = null
    @JvmField var h: Float? = null

    class Axis(@JvmField val a: () -> Float)
}
