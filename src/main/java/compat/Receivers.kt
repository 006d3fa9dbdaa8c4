// ContextCompat.registerReceiver per API level; flags 4 = RECEIVER_NOT_EXPORTED.
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import androidx.core.content.ContextCompat

/**
 * Passes everything unchanged to ContextCompat.registerReceiver, which picks the platform call
 * that suits the device's API level.
 */
object ReceiverApi33 {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, scheduler: Handler?, flags: Int) {
        ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, flags)
    }
}

/**
 * The legacy name points at the same object, so both paths register the same way.
 */
typealias ReceiverLegacy = ReceiverApi33
