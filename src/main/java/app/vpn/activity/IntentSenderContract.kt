/*
 * Acts as an activity result contract whose mode picks the launch intent. Mode 0 launches a passed
 * Intent as is, and any other mode wraps an IntentSenderRequest in the sender-request action. In
 * both modes the result comes back as an ActivityResult.
 */
package app.vpn.activity

import activity.result.ActivityResult
import activity.result.IntentSenderRequest
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.unit.LayoutDirection
import app.helpers.ComposeUtils

internal class IntentSenderContract(private val mode: Int) : ComposeUtils() {

    override fun createIntentFor(context: Context, input: Parcelable): Intent = when (mode) {
        // The cast throws ClassCastException when the input's type does not fit the mode, for
        // example an IntentSenderRequest passed with mode 0.
        0 -> input as Intent
        else -> Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra(
                "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                (input as IntentSenderRequest),
            )
    }

    /**
     * Both branches build the same ActivityResult from the returned intent and code.
     */
    override fun handleIntentResult(intent: Intent?, code: Int): ActivityResult = when (mode) {
        0 -> ActivityResult(intent, code)
        else -> ActivityResult(intent, code)
    }

    /** The merged base's alignment half: a result contract positions no content. */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int =
        throw UnsupportedOperationException("IntentSenderContract positions no content")
}
