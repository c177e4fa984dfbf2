/*
 * Implements the paused state of the player controller's state machine. While active, it
 * periodically re-announces media progress and runs a timeout that stops the player on its second
 * firing. Most events are delegated to shared StateAction classes; pause, buffering and
 * decoder-ready events are ignored. It also registers itself on the event bus as a producer, so
 * consumers are handed this state.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.timing.Interval

@SMPKeep
class StatePaused(private val playerController: PlayerController,
                  private val eventBus: EventBus,
                  private val mediaPosition: MediaPosition): State(), EventBus.ProducerFor<StatePaused> {


    /**
     * Both runnables are built once in init and reused each time the state becomes active.
     */
    private val updateProgressRunnable: Runnable
    private val stopAfterAWhileAction: Runnable
    private val pauseTimeoutInterval: Interval

    /**
     * Not reset in becomeActive or resignActive, so it stays set if the same instance is
     * reactivated.
     */
    private var secondTick: Boolean = false

    init {
        pauseTimeoutInterval = playerController.pauseTimeout

        updateProgressRunnable = Runnable { announceMediaProgress() }

        // Stops the player on the second tick of the pause timeout
        stopAfterAWhileAction = Runnable {
            if (secondTick) {
                playerController.stop()
            } else {
                secondTick = true
            }
        }
    }

    override fun registerProducer() {
        eventBus.registerProducer(StatePaused::class.java, this)
    }

    override fun becomeActive() {
        // The two runnables share one periodic executor but use different intervals: the update
        // interval and the pause timeout.
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval)
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval)
    }

    override fun resignActive() {
        // Both runnables must be stopped here, or progress updates and the timeout stop would keep
        // firing after leaving the paused state.
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable)
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction)
    }

    override fun decoderEndedEvent() {
        StateActionEnded(playerController, eventBus).invoke()
    }


    override fun decoderError(playbackError: PlaybackError) {
        // An error in this state only announces the event with the current position; no state
        // transition happens here.
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position))
    }

    /**
     * Already paused, so a further pause request does nothing.
     */
    override fun pauseEvent() {

    }

    override fun playEvent() {
        StateActionPauseToPlay(playerController, eventBus).invoke()
    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController).invoke(position)
    }

    /**
     * The rate is applied straight to the decoder; without a decoder the call has no effect.
     */
    override fun setPlaybackRate(rate: Rate) {
        val decoder = playerController.decoder()
        decoder?.let { decoder -> rate.applyTo(decoder) }
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }


    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }

    override fun failoverTo(position: MediaPosition) {
        // A fresh decoder is created before moving to StateRetryingPaused, which receives the
        // position to resume at.
        playerController.createDecoder()
        playerController.fsm.transitionTo(StateRetryingPaused(playerController, eventBus, position))
    }

    override fun errorEvent(error: SMPError) {
        StateActionError(playerController, eventBus, error).invoke()
    }


    override fun bufferingEvent() {

    }

    override fun decoderReadyEvent() {

    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StatePaused::class.java)
    }

    /**
     * Hands this state to the consumer when the event bus asks the producer for its value.
     */
    override fun invoke(consumer: EventBus.Consumer<StatePaused>) {
        consumer.invoke(this)
    }

    fun getFSM(): FSM {
        return playerController.fsm
    }

    private fun announceMediaProgress() {
        playerController.announceMediaProgress(mediaProgress)
    }

    /**
     * Progress is always read live from the controller, not from the mediaPosition given to the
     * constructor.
     */
    override fun getMediaProgress(): MediaProgress {
        return playerController.mediaProgress
    }
}
