/*
 * Resumes from pause: it may jump forward first, then switches the state machine to playing,
 * starts the decoder, announces a PlaybackResumedEvent and turns autoplay on.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlaybackResumedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;

public class StateActionPauseToPlay {
    private final PlayerController playerController;
    private final EventBus eventBus;

    public StateActionPauseToPlay(PlayerController mediaPlayerController, EventBus eventBus) {
        playerController = mediaPlayerController;
        this.eventBus = eventBus;
    }

    public void invoke() {
        Decoder decoder = playerController.decoder();

        // For simulcast with live rewind disabled, playback does not continue from the paused
        // point but seeks to the progress end time; paused at 60000 ms with an end of 90000 ms,
        // the decoder seeks to 90000 ms.
        if ((playerController.getMediaType() == MediaMetadata.MediaType.SIMULCAST) && (!playerController.configuration.isLiveRewindEnabled())) {
            decoder.seekTo(playerController.getMediaProgress().getEndTimeInMilliseconds());
        }
        playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
        decoder.play();
        eventBus.announce(new PlaybackResumedEvent(playerController.getMediaProgress()));
        // The completed-preparing actions read this flag to decide whether to start playback on
        // their own.
        playerController.autoplay = true;
    }
}
