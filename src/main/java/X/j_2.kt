// compose-ui's FocusProperties under the name FocusPropertiesLambda takes, with the two setters it calls. The app's
// only focusProperties blocks that set a FocusRequester are the protocol row's and its options' in
// app/settings/SettingsScreen (right and left), so c is left and e is right.
package X

import androidx.compose.ui.focus.FocusProperties

class j_2(private val properties: FocusProperties) : FocusProperties by properties {
    fun c(requester: p_2) {
        properties.left = requester
    }

    fun e(requester: p_2) {
        properties.right = requester
    }
}
