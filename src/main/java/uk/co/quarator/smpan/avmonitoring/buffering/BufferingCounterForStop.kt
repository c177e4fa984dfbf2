/*
 * Counts buffering only after the playback position has really advanced, so buffering before any
 * progress does not start a count. Positions come in as MediaProgressEvent from the event bus.
 * Playing or paused ends buffering, buffering starts it only after an advance, and preparing
 * clears the tracking and the delegate's buffering. Seeking also clears the tracking before the
 * state handles it.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.fsm.State
import uk.co.quarator.smpan.playercontroller.fsm.states.StateBuffering
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePaused
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePreparing
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent

class BufferingCounterForStop(delegate: BufferingCounterDelegate): BufferingCounter(delegate), EventBus.Consumer<MediaProgressEvent> {
    private var lastPositionMs: Long? = null
    private var progressAdvanced: Boolean = false

    fun reset(){
        progressAdvanced = false
        lastPositionMs = null
    }

    override fun changeState(stateSMP: State) {
        when(stateSMP){
            is StatePlaying,
            is StatePaused -> state.bufferingEnded()
            is StateBuffering -> if(progressAdvanced) state.bufferingStarted()
            is StatePreparing -> {
                reset()
                delegate.resetBuffering()
            }
        }
    }

    override fun seeking(){
        reset()
        super.seeking()
    }

    override fun invoke(event: MediaProgressEvent) {
        val previousPosition = lastPositionMs ;
        val currentPosition = event.mediaProgress.positionInMilliseconds

        // The first sample after a reset only sets the baseline. lastPositionMs is not updated
        // afterwards, so any later position above that first one counts as an advance.
        if (previousPosition == null) {
            lastPositionMs = currentPosition
            return;
        }

        if (currentPosition > previousPosition) {
            progressAdvanced = true
        }
    }

}
