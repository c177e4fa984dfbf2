package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/**
 * In a simulcast the rewind window moves on while the player stands still (paused progress is
 * refreshed every pauseRefreshInterval). Once the window's start has passed the position, that
 * position no longer exists: the player seeks to the live head.
 */
final class SeekToLiveHeadWhenStartExceedsPosition {

    SeekToLiveHeadWhenStartExceedsPosition(final PlayerController playerController, EventBus eventBus, uk.co.quarator.smpan.timing.Interval pauseRefreshInterval) {
        eventBus.register(MediaProgressEvent.class, new EventBus.Consumer<MediaProgressEvent>() {
            @Override
            public void invoke(MediaProgressEvent event) {
                MediaProgress progress = event.mediaProgress;
                if (playerController.getMediaType() == MediaMetadata.MediaType.SIMULCAST
                        && progress.getPosition().isLessThan(progress.getStartTime())) {
                    playerController.seekTo(MediaPosition.fromMilliseconds(progress.getEndTimeInMilliseconds()));
                }
            }
        });
    }
}
