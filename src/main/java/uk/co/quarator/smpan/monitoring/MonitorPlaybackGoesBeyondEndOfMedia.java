/*
 * Reports a "mediarunningon" error to the monitoring client whenever playback is ended on reaching
 * the end of the media, tagged with the identifier from the latest load event. The load consumer
 * only records that identifier and the end consumer dereferences it, so a load event must arrive
 * before the first end event.
 */
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.playercontroller.EndPlaybackWhenPlaybackReachEnds;

final class MonitorPlaybackGoesBeyondEndOfMedia {

    private final EventBus.Consumer<LoadInvokedEvent> loadAndPlayInvokedEventConsumer;
    private final EventBus.Consumer<EndPlaybackWhenPlaybackReachEnds> consumer;
    private MediaContentIdentifier mediaContentIdentifier;

    MonitorPlaybackGoesBeyondEndOfMedia(final MonitoringClient monitoringClient, EventBus eventBus) {
        loadAndPlayInvokedEventConsumer = new EventBus.Consumer<LoadInvokedEvent>() {
            @Override
            public void invoke(LoadInvokedEvent loadAndPlayInvokedEvent) {
                // Each load overwrites the identifier, so the report names the media loaded last.
                mediaContentIdentifier = loadAndPlayInvokedEvent.getMediaContentIdentifier();
            }
        };

        eventBus.register(LoadInvokedEvent.class, loadAndPlayInvokedEventConsumer);

        consumer = new EventBus.Consumer<EndPlaybackWhenPlaybackReachEnds>() {
            @Override
            public void invoke(EndPlaybackWhenPlaybackReachEnds arg) {

                // Sends a count of 1 with the identifier's string form.
                monitoringClient.error("mediarunningon", 1, mediaContentIdentifier.toString());
            }
        };
        eventBus.register(EndPlaybackWhenPlaybackReachEnds.class, consumer);
    }
}
