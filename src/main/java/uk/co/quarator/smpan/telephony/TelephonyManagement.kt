/*
 * Ties an incoming-call broadcast receiver to the player's lifecycle. Construction builds the
 * receiver and a PHONE_STATE action list, then hands them, with this instance and the player, to a
 * PlayingListener added to the player. registerBroadcastReceiverRemovalListeners attaches paused,
 * stopped, ended and error listeners. The first three of these unregister the receiver and then
 * detach all four listeners through removePlayerListeners. The four nullable fields are the shared
 * state that links registration to removal.
 */
package uk.co.quarator.smpan.telephony

import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar

internal class TelephonyManagement(smp: SMP, broadcastReceiverRegistrar: BroadcastReceiverRegistrar) {
    /**
     * Null until registerBroadcastReceiverRemovalListeners runs; kept so removePlayerListeners can
     * detach the same instance that was added.
     */
    internal var endedListener: SMPObservable.PlayerState.Ended? = null
    internal var stoppedListener: SMPObservable.PlayerState.Stopped? = null
    internal var pausedListener: SMPObservable.PlayerState.Paused? = null
    internal var errorListener: SMPObservable.PlayerState.Error? = null

    init {
        val incomingCallBroadcastReceiver = IncomingCallReceiver(smp)
        val intentFilterActions = arrayListOf("android.intent.action.PHONE_STATE")

        val stateListener = PlayingListener(broadcastReceiverRegistrar,
                                            incomingCallBroadcastReceiver,
                                            intentFilterActions, this, smp)
        smp.addPlayingListener(stateListener)
    }

    /**
     * Unregisters the receiver before detaching the listeners; the stopped and paused variants
     * below do the same two steps in the same order.
     */
    private fun unregisterOnEnded(broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                                  incomingCallBroadcastReceiver: IncomingCallReceiver,
                                  telephonyManagement: TelephonyManagement,
                                  smp: SMP) {
        broadcastReceiverRegistrar.unregister(incomingCallBroadcastReceiver)
        telephonyManagement.removePlayerListeners(smp)
    }

    private fun unregisterOnStopped(broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                                    incomingCallBroadcastReceiver: IncomingCallReceiver,
                                    telephonyManagement: TelephonyManagement,
                                    smp: SMP) {
        broadcastReceiverRegistrar.unregister(incomingCallBroadcastReceiver)
        telephonyManagement.removePlayerListeners(smp)
    }

    private fun unregisterOnPaused(broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                                   incomingCallBroadcastReceiver: IncomingCallReceiver,
                                   telephonyManagement: TelephonyManagement,
                                   smp: SMP) {
        broadcastReceiverRegistrar.unregister(incomingCallBroadcastReceiver)
        telephonyManagement.removePlayerListeners(smp)
    }

    fun registerBroadcastReceiverRemovalListeners(smp: SMP,
                                                  broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                                                  incomingCallBroadcastReceiver: IncomingCallReceiver) {
        // Each call overwrites all four fields, so removePlayerListeners only reaches the
        // listeners from the most recent call.
        endedListener = SMPObservable.PlayerState.Ended { unregisterOnEnded(broadcastReceiverRegistrar, incomingCallBroadcastReceiver, this@TelephonyManagement, smp) }
        stoppedListener = SMPObservable.PlayerState.Stopped { unregisterOnStopped(broadcastReceiverRegistrar, incomingCallBroadcastReceiver, this@TelephonyManagement, smp) }
        pausedListener = SMPObservable.PlayerState.Paused { unregisterOnPaused(broadcastReceiverRegistrar, incomingCallBroadcastReceiver, this@TelephonyManagement, smp) }
        // ErrorRemovalListener gets the same registrar, receiver, owner and player as the three
        // lambdas above.
        errorListener = ErrorRemovalListener(broadcastReceiverRegistrar, incomingCallBroadcastReceiver, this@TelephonyManagement, smp)

        // The fields were assigned just above, so each let runs here; the null checks only satisfy
        // the nullable var types.
        pausedListener?.let { smp.addPausedListener(it) }
        stoppedListener?.let { smp.addStoppingListener(it) }
        endedListener?.let { smp.addEndedListener(it) }
        errorListener?.let { smp.addErrorStateListener(it) }
    }

    /**
     * Each field is null-checked, so calling this before any listeners were registered does
     * nothing.
     */
    internal fun removePlayerListeners(smp: SMP) {
        stoppedListener?.let { smp.removeStoppingListener(it) }
        endedListener?.let { smp.removeEndedListener(it) }
        pausedListener?.let { smp.removePausedListener(it) }
        errorListener?.let { smp.removeErrorStateListener(it) }
    }
}
