package o0

// Stand-in for a layer-block owner: x0 applies its block to a graphics layer scope.
class b0_2(private val block: (Z.p_2) -> Unit) {
    fun x0(scope: Z.p_2) = block(scope)
}
