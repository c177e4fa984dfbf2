/*
 * Registers a broadcast receiver for a list of filter strings and later unregisters that same
 * receiver.
 */
package uk.co.quarator.smpan.android

import android.content.BroadcastReceiver

interface BroadcastReceiverRegistrar {
    fun register(broadcastReceiver: BroadcastReceiver, filter: List<String>)

    fun unregister(broadcastReceiver: BroadcastReceiver)
}
