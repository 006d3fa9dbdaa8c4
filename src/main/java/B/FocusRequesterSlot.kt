package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

// Stand-in for an outlined remember: create makes a FocusRequester and stores it in the current slot.
object FocusRequesterSlot {
    @JvmStatic
    fun create(composer: Composer): Any {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}
