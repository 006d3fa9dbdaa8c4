package D

// Stand-in for the compiler's when-mapping of B.X_2: the branch number of each handle.
object W_2 {
    @JvmField val `$SwitchMap$B$X_2` = intArrayOf(1, 2, 3)
}
