package t1

// Stand-in for navigation's NavOptionsBuilder with its internal fields: builder holds the NavOptions.Builder
// fields, beside launchSingleTop, restoreState and the popUpTo target (id or route, inclusive, saveState).
class NavOptionsBuilder {
    class Options {
        @JvmField var popUpToId: Int = -1
        @JvmField var popUpToRoute: String? = null
        @JvmField var popUpToInclusive: Boolean = false
        @JvmField var popUpToSaveState: Boolean = false
        @JvmField var enterAnim: Int = -1
        @JvmField var exitAnim: Int = -1
    }

    @JvmField val builder = Options()
    @JvmField var launchSingleTop: Boolean = false
    @JvmField var restoreState: Boolean = false
    @JvmField var popUpToId: Int = -1
    @JvmField var popUpToRoute: String? = null
    @JvmField var inclusive: Boolean = false
    @JvmField var saveState: Boolean = false
}
