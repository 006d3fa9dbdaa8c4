// Registers a receiver that only the app's own broadcasts reach.
package app.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import reflect.types.ComposeUtils

fun Activity.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) =
    ComposeUtils.registerReceiverCompat(this, receiver, filter)
