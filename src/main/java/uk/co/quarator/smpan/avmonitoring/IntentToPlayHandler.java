/*
 * Reports each play intent using the content identifier, AV type and media type from the most
 * recent metadata the player delivered through its metadata listener.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;

class IntentToPlayHandler {

    /**
     * Null until the first mediaUpdated call; a PlayIntent arriving before then makes the consumer
     * throw when it dereferences it.
     */
    private MediaMetadata metadata;
    private final EventBus.Consumer<PlayIntent> consumer;

    IntentToPlayHandler(SMP smp, final CommonAvReporting commonAvReporting, EventBus bus) {
        smp.addMetadataListener(new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata mediaMetadata) {
                metadata = mediaMetadata;
            }
        });

        // Metadata is read when the intent arrives, so the latest update before the intent is what
        // gets reported.
        consumer = new EventBus.Consumer<PlayIntent>() {
            @Override
            public void invoke(PlayIntent event) {
                MediaContentIdentifier mediaContentIdentifier = metadata.getMediaContentIdentified();
                MediaMetadata.MediaAvType avType = metadata.getMediaAvType();
                MediaMetadata.MediaType mediaType = metadata.getMediaType();
                commonAvReporting.trackIntentToPlay(mediaContentIdentifier, avType, mediaType);
            }
        };
        bus.register(PlayIntent.class, consumer);
    }
}
