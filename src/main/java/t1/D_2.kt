package t1

// Stand-in for navigation's NavOptionsBuilder with its internal fields: a the NavOptions.Builder fields
// (a popUpToId, b popUpToRoute, c inclusive, d saveState, e enterAnim, f exitAnim), b launchSingleTop,
// c restoreState, d popUpToId, e popUpToRoute, f inclusive, g saveState.
class D_2 {
    class Options {
        @JvmField var a: Int = -1
        @JvmField var b: String? = null
        @JvmField var c: Boolean = false
        @JvmField var d: Boolean = false
        @JvmField var e: Int = -1
        @JvmField var f: Int = -1
    }

    @JvmField val a = Options()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: String? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
}
