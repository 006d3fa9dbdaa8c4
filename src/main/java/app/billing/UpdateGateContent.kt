/*
 * Decides what the app shows once connectivity and the version check are known. Offline, it draws
 * a Connection Lost screen whose Exit button takes focus on first display and finishes the
 * activity. Online, it switches on the version result: a spinner while loading, nothing before any
 * result, ErrorScreen on error, and on success it compares the installed version code with the
 * store's required code to choose between ErrorScreen, a blocking update screen or a dismissible
 * notice. showUpdateMessage and focusRequested are owned by the caller and survive recreation
 * there; this function only reads and sets them.
 */
package app.billing

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screens.ErrorScreen
import app.settings.UpdateStore
import app.settings.UpdateVerdict
import app.update.AppStore
import com.valtavo.peach.MainActivity
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.AppVersionResponse

@Composable
fun UpdateGateContent(
    online: MutableState<Boolean>,
    activity: MainActivity,
    verCode: Long,
    showUpdateMessage: MutableState<Boolean>,
    focusRequested: MutableState<Boolean>,
    focusRequester: FocusRequester,
    isFocused: MutableState<Boolean>,
    versionState: State<ApiResult<AppVersionResponse>>
) {
    // online carries the connectivity result here, not a sign-in state.
    if (online.value) {
        // Version data
        when (val result = versionState.value) {
            is ApiResult.Success -> {
                val data = result.data
                // Takes the store entry whose id is "googleplay", falling back to
                // UpdateStore.GooglePlay when none matches; the store decides both which
                // required-version field is read and whether a newer requirement blocks.
                val store = UpdateStore.entries.find { it.id == "googleplay" } ?: UpdateStore.GooglePlay

                val requiredVersion: String? = when (store) {
                    UpdateStore.GooglePlay -> data?.android_tv_version
                    UpdateStore.Amazon     -> data?.android_tv_amazon_version
                    UpdateStore.Legacy     -> data?.android_tv_legacy_version
                }

                // Anything that does not parse as a whole number, including null or a dotted name,
                // becomes 0 and so counts as up to date, and negatives are raised to 0. Example: "
                // 412 " trims to 412; with installed 410 that is higher and, for GooglePlay,
                // yields Blocking.
                val requiredCode = (requiredVersion?.trim()?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L)
                val installed = verCode
                // Only a required code strictly above the installed one asks for an update; of
                // those, Legacy only gets a notice and every other store is blocked.
                val decision = if (requiredCode <= installed) {
                    UpdateVerdict.UpToDate
                } else if (store == UpdateStore.Legacy) {
                    UpdateVerdict.Notice
                } else {
                    UpdateVerdict.Blocking
                }

                Log.d("UpdateGate", "store=${store.id} installed=$installed required=$requiredCode verdict=$decision")

                when (decision) {
                    UpdateVerdict.UpToDate -> {
                        // app is current → render the normal root content
                        ErrorScreen(vpnManager = activity.vpnManager())
                    }
                    // onDismiss only sets showUpdateMessage, which this branch never reads, so the
                    // blocking screen stays for as long as the version result keeps this verdict.
                    UpdateVerdict.Blocking -> {
                        // full-screen update required
                        AppStore(
                            verdict = UpdateVerdict.Blocking,
                            installed = installed,
                            required = requiredCode,
                            onDismiss = {
                                showUpdateMessage.value = true
                            }
                        )

                    }
                    // Reads the saveable showUpdateMessage, so once the notice is dismissed it
                    // stays hidden after recreation and the normal content is shown instead.
                    UpdateVerdict.Notice -> {
                        // show the notice until the user dismisses it
                        if (!showUpdateMessage.value) {
                            AppStore(
                                verdict = UpdateVerdict.Notice,
                                installed = installed,
                                required = requiredCode,
                                onDismiss = {
                                    showUpdateMessage.value = true
                                }
                            )
                        } else {
                            // after the user dismissed it, render the normal root content
                            ErrorScreen(vpnManager = activity.vpnManager())
                        }
                    }
                }
            }

            is ApiResult.None -> {
                // nothing is shown before the version check has run
            }

            is ApiResult.Error -> {

                // A failed version check falls through to the same ErrorScreen as an up-to-date
                // app, so an error never holds the user at an update screen.
                ErrorScreen(vpnManager = activity.vpnManager())

            }

            is ApiResult.Loading -> {
                // initial loading on root
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(100.dp).align(Alignment.Center),
                        color = Color(0xFFF15A29),
                        strokeWidth = 6.dp,
                        trackColor = Color(0xFFE8A690)
                    )
                }
            }

            else -> {}
        }
    } else {
        // No connection
        LaunchedEffect(Unit) {
            // Runs after composition, once the focusRequester is attached to the Exit button. The
            // saveable focusRequested flag limits this to the first appearance, including after recreation.
            if (!focusRequested.value) {
                focusRequester.requestFocus()
                focusRequested.value = true
            }
        }
        // Nothing in this function runs the connectivity check again, so this screen stays until
        // the activity is finished or AppRootContent re-enters composition.
        Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            Column(
                modifier = Modifier.align(Alignment.Center).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Connection Lost",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    text = "Please check your internet connection and try again.",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // focusRequester must be attached here for the LaunchedEffect's requestFocus to
                // have a target; onFocusChanged copies focus into isFocused, which the Button's
                // border reads.
                val focusModifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .focusRequester(focusRequester)
                    .focusable()
                    .onFocusChanged { isFocused.value = it.isFocused }

                // Focused gives a 3 dp dark border, unfocused a 1 dp transparent one, so the
                // outline appears only while the button holds focus.
                Button(
                    onClick = { activity.finish() },
                    modifier = focusModifier,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF15A29)),
                    border = BorderStroke(
                        if (isFocused.value) 3.dp else 1.dp,
                        if (isFocused.value) Color(0xFF912603) else Color.Transparent
                    )
                ) {
                    Text("Exit")
                }
            }
        }
    }


}
