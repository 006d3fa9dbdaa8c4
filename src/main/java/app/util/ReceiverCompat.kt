// Registers a receiver that only the app's own broadcasts reach.
package app.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.content.ContextCompat

fun Activity.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
