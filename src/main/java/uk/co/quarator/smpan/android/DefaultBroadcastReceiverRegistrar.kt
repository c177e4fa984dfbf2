/*
 * Registers a broadcast receiver with the held Context for a list of action strings, and
 * unregisters it. Unregistering a receiver that is not currently registered is ignored rather than
 * thrown.
 */
package uk.co.quarator.smpan.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
internal class DefaultBroadcastReceiverRegistrar(private val context: Context) : BroadcastReceiverRegistrar {
    @RequiresApi(33)
    override fun register(broadcastReceiver: BroadcastReceiver, filter: List<String>) {
        val intentFilter = IntentFilter()
        // Each string is added as an action on one filter, so the receiver is called for any of
        // the listed actions.
        filter.forEach { intentFilter.addAction(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing the exported flag lets broadcasts sent by other apps reach this receiver as
            // well.
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun unregister(broadcastReceiver: BroadcastReceiver) {
        try {
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered or has already been unregistered
        }
    }
}
