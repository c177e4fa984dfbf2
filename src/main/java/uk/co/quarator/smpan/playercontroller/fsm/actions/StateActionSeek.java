/*
 * Seeks the decoder to a requested position, announces a SeekEvent from the old position to the
 * new one and publishes updated media progress.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.SeekEvent;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public class StateActionSeek {

    private EventBus eventBus;
    private final PlayerController playerController;

    public StateActionSeek(EventBus eventBus, PlayerController playerController) {
        this.eventBus = eventBus;
        this.playerController = playerController;
    }

    public void invoke(MediaPosition seekPosition) {
        // UNKNOWN seeks are ignored, with no decoder call and no events.
        if (seekPosition == MediaPosition.UNKNOWN) {
            return;
        }
        // Zero or negative positions are clamped to the start; for example -5000 ms becomes 0 ms.
        if (seekPosition.toMilliseconds() <= 0) {
            seekPosition = MediaPosition.fromMilliseconds(0);
        }
        Decoder decoder = playerController.decoder();
        MediaProgress currentProgress = playerController.getMediaProgress();
        // Read before seekTo, so the SeekEvent reports where playback was rather than where it is
        // going.
        MediaPosition oldMediaPosition = currentProgress.getPosition();
        decoder.seekTo(seekPosition.toMilliseconds());
        eventBus.announce(new SeekEvent(oldMediaPosition, seekPosition));

        // Progress is built from the requested position rather than read back from the decoder,
        // and keeps the start, end and scrubbable-simulcast flag from before the seek.
        MediaProgress progress = new MediaProgress(
                currentProgress.getStartTime(),
                seekPosition,
                currentProgress.getEndTime(),
                currentProgress.isScrubbableSimulcast());
        playerController.announceMediaProgress(progress);
    }
}
