/*
 * Holds the current BufferingState, starting at InitialBufferingState, and forwards end, error and
 * seek notifications to it; subclasses map player states through changeState.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import bufferingstate.InitialBufferingState
import uk.co.quarator.smpan.playercontroller.fsm.State

abstract class BufferingCounter(val delegate: BufferingCounterDelegate) {
    var state: BufferingState = InitialBufferingState(delegate, this)

    fun ending(){
        state.bufferingEnded()
    }

    abstract fun changeState(stateSMP: State)

    fun playbackError(){
        state.failover()
    }

    open fun seeking(){
        state.seeking()
    }
}
