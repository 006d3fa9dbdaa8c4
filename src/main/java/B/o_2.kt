package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

// Stand-in for an outlined remember: i creates a FocusRequester and stores it in the current slot.
object o_2 {
    @JvmStatic
    fun i(composer: Composer): Any {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}
