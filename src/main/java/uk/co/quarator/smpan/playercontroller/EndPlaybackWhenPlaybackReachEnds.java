/*
 * Ends on-demand playback once progress reports a position beyond the end time. The constructor
 * registers a consumer of media metadata events. Each metadata event drops the previous progress
 * consumer and, for on-demand media only, registers a new one. That progress consumer announces
 * this object on the bus and then sends the ended event to the player controller's state machine.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

public final class EndPlaybackWhenPlaybackReachEnds {
    private final PlayerController playerController;
    private EventBus.Consumer<MediaMetadata> metadataUpdatedConsumer;
    private EventBus.Consumer<MediaProgressEvent> mediaProgressEvent;

    public EndPlaybackWhenPlaybackReachEnds(PlayerController playerController, EventBus bus) {
        this.playerController = playerController;
        registerMediaProgressEvent(bus);
    }

    private void registerMediaProgressEvent(final EventBus eventBus) {
        metadataUpdatedConsumer = new EventBus.Consumer<MediaMetadata>() {
            @Override
            public void invoke(MediaMetadata metadata) {
                // Unregistering first keeps at most one progress consumer registered. It also
                // stops end detection when the new media is not on-demand.
                eventBus.unregister(MediaProgressEvent.class, mediaProgressEvent);
                if (metadata.getMediaType() == MediaMetadata.MediaType.ONDEMAND) {
                    mediaProgressEvent = new EventBus.Consumer<MediaProgressEvent>() {
                        @Override
                        public void invoke(MediaProgressEvent mediaProgressEvent) {
                            TimeStamp endTime = mediaProgressEvent.mediaProgress.getEndTime();
                            TimeStamp currentTime = mediaProgressEvent.mediaProgress.getPosition();
                            // A position of zero milliseconds never counts as ended, even when the
                            // end time is also zero.
                            if (currentTime.toMilliseconds() != 0 && endTime.isLessThan(currentTime)) {
                                eventBus.announce(EndPlaybackWhenPlaybackReachEnds.this);
                                playerController.FSM.endedEvent();
                            }
                        }
                    };
                    eventBus.register(MediaProgressEvent.class, mediaProgressEvent);
                }
            }
        };
        eventBus.register(MediaMetadata.class, metadataUpdatedConsumer);
    }
}
