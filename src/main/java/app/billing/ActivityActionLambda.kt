package app.billing

import com.valtavo.peach.MainActivity

class ActivityActionLambda (
    private val activity: MainActivity,
    private val selector: Int,
): () -> Any? {
    /**
     * Selector 0 finishes the activity; 1 and 4, 2 and 5 behave alike, and any other value calls
     * tertiaryState.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> activity.finish()
        1 -> activity.primaryState()
        2 -> activity.secondaryState()
        3 -> activity.tertiaryState()
        4 -> activity.primaryState()
        5 -> activity.secondaryState()
        else -> activity.tertiaryState()
    }
}
