/*
 * Stops playback in one step. When activated, it saves the decoder's last progress if a decoder
 * exists, detaches the player and releases the decoder. It then moves at once to StateUnprepared.
 * Every event is ignored, and it registers no event-bus producer.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaProgressConverterKt;

public final class StateStopping extends State {

    private final EventBus eventBus;
    private final PlayerController playerController;
    /**
     * Stays null unless becomeActive finds a decoder, so getMediaProgress can return null.
     */
    private MediaProgress mediaProgress;

    public StateStopping(PlayerController playerController, EventBus eventBus){
        this.playerController = playerController;
        this.eventBus = eventBus;
    }

    @Override
    public void becomeActive() {
        Decoder decoder = this.playerController.decoder();
        if (decoder != null) {
            // Progress is converted before the decoder is released, because the decoder is
            // released a few steps later.
            mediaProgress = MediaProgressConverterKt.decoderMediaProgressToMediaProgress(decoder.getMediaProgress());
            playerController.canManagePlayer.detachPlayer();
            // The player is detached before the decoder is released.
            playerController.releaseDecoder();
        }
        // The transition happens whether or not a decoder existed, so this state never stays
        // active after becomeActive returns.
        this.playerController.FSM.transitionTo(new StateUnprepared(playerController, eventBus));
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void playEvent() {
    }

    @Override
    public void pauseEvent() {
    }

    @Override
    public void stopEvent() {
    }

    @Override
    public void errorEvent(SMPError error) {
    }

    @Override
    public void decoderReadyEvent() {
    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {
    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition) {

    }

    @Override
    public void registerProducer() {
    }

    @Override
    public void deregisterProducer() {
    }

    public FSM getFSM() {
        return playerController.FSM;
    }

    @Override
    public final MediaProgress getMediaProgress() {
        // Returns the progress saved when the state became active, or null if there was no
        // decoder.
        return mediaProgress;
    }
}
