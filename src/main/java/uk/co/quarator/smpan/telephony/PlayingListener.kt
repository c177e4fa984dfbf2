package uk.co.quarator.smpan.telephony

import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar

/**
 * While media plays, listens for calls: on playing it registers the call receiver and the
 * listeners that unregister it once playback pauses, stops, ends or fails.
 */
internal class PlayingListener(private val broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                               private val incomingCallReceiver: IncomingCallReceiver,
                               private val intentFilterActions: List<String>,
                               private val telephonyManagement: TelephonyManagement,
                               private val smp: SMP) : SMPObservable.PlayerState.Playing {

    override fun playing() {
        broadcastReceiverRegistrar.register(incomingCallReceiver, intentFilterActions)
        telephonyManagement.registerBroadcastReceiverRemovalListeners(smp, broadcastReceiverRegistrar, incomingCallReceiver)
    }

    override fun leavingPlaying() {
    }
}
