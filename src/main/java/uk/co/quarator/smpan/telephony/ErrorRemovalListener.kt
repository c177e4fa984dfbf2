/*
 * When the player enters its error state, unregisters the incoming-call receiver and has
 * telephonyManagement remove its player listeners, so a failed player is no longer paused by
 * calls.
 */
package uk.co.quarator.smpan.telephony

import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar
import uk.co.quarator.smpan.media.errors.SMPError

/**
 * Stops listening for calls when playback fails.
 */
internal class ErrorRemovalListener(private val broadcastReceiverRegistrar: BroadcastReceiverRegistrar,
                                    private val incomingCallReceiver: IncomingCallReceiver,
                                    private val telephonyManagement: TelephonyManagement,
                                    private val smp: SMP) : SMPObservable.PlayerState.Error {

    override fun error(errorMessage: SMPError) {
        broadcastReceiverRegistrar.unregister(incomingCallReceiver)
        telephonyManagement.removePlayerListeners(smp)
    }

    /**
     * Leaving the error state registers nothing again; call listening starts again only when
     * PlayingListener sees playing.
     */
    override fun leavingError() {
    }
}
