/*
 * Holds the player's current State and forwards each playback command or decoder event to it, so
 * behaviour depends on which state is active. enterInitialState must run before anything else,
 * because currentState is lateinit and reading it earlier throws. States move the machine by
 * calling transitionTo, which swaps producers on the event bus and announces the change. The
 * remaining methods only publish audio-track, volume and rate events on the bus.
 */
package uk.co.quarator.smpan.playercontroller.fsm

import kotlin.jvm.JvmField
import uk.co.quarator.smpan.AudioTracks
import uk.co.quarator.smpan.Rate
import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.AudioTracksAvailableEvent
import uk.co.quarator.smpan.domainEvents.PlaybackRateChangedEvent
import uk.co.quarator.smpan.domainEvents.VolumeChangedEvent
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.PlayerController
import uk.co.quarator.smpan.playercontroller.fsm.states.StateUnprepared
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class FSM(val eventBus: EventBus) {
    lateinit var currentState: State

    /**
     * Starts at normal speed; it is stored before the state is told, so the wanted rate is kept
     * whatever the current state does with it.
     */
    @JvmField
    var targetPlaybackRate = Rate(1.0f)

    fun bufferingEvent() {
        currentState.bufferingEvent()
    }

    fun failoverTo(position: MediaPosition) {
        currentState.failoverTo(position)
    }

    fun decoderReadyEvent() {
        currentState.decoderReadyEvent()
    }

    fun decoderErrorEvent(playbackError: PlaybackError) {
        currentState.decoderError(playbackError)
    }

    fun endedEvent() {
        currentState.decoderEndedEvent()
    }

    fun setPlaybackRate(rate: Rate) {
        targetPlaybackRate = rate
        currentState.setPlaybackRate(rate)
    }

    fun playEvent() {
        currentState.playEvent()
    }

    fun pauseEvent() {
        currentState.pauseEvent()
    }

    fun stopEvent() {
        currentState.stopEvent()
    }

    fun errorEvent(smpError: SMPError) {
        currentState.errorEvent(smpError)
    }

    fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        currentState.prepareToPlayNewContentAtPosition(mediaPosition)
    }

    fun seekToEvent(position: MediaPosition) {
        currentState.seekToEvent(position)
    }

    /**
     * Names the active state, e.g. "StateUnprepared" right after enterInitialState.
     */
    override fun toString(): String {
        return currentState.javaClass.simpleName
    }

    /**
     * The state receives the eventBus argument here, not the constructor's eventBus field.
     */
    fun enterInitialState(playerController: PlayerController, eventBus: EventBus) {
        currentState = StateUnprepared(playerController, eventBus)
        currentState.registerProducer()
        currentState.becomeActive()
    }

    fun transitionTo(newState: State) {
        // Built before the swap, so the event carries both the new and the previous state.
        val transitionEvent = StateTransitionEvent(newState, currentState)
        // The old state resigns and withdraws its producer before the new one registers, so the
        // two never hold the bus at once.
        currentState.resignActive()
        currentState.deregisterProducer()
        currentState = newState
        newState.registerProducer()
        eventBus.announce(transitionEvent)
        // The state itself is announced only when the transition event reports a change, while the
        // transition event is always announced.
        if (transitionEvent.isStateChange) {
            eventBus.announce(currentState)
        }
        // Activation comes last, after every announcement has gone out for this transition.
        currentState.becomeActive()
    }

    fun getMediaProgress(): MediaProgress {
        return currentState.getMediaProgress()
    }

    fun audioTracksAvailable(audioTracks: AudioTracks) {
        eventBus.announce(AudioTracksAvailableEvent(audioTracks))
    }

    fun volumeChanged(volume: Float) {
        eventBus.announce(VolumeChangedEvent(volume))
    }

    fun playbackRateChanged(rate: Float) {
        eventBus.announce(PlaybackRateChangedEvent(rate))
    }
}
