/*
 * Sends one play-success report per play intent. A PlayIntent clears a flag, and the first
 * PlaybackCommencedEvent after it builds a PlaySuccess heartbeat from the shared builder and
 * reports it. Further commencements are ignored until the next intent. Supplier and transfer
 * format are also recorded here from resolution events.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;

class PlaySuccessStatHandler {
    private final EventBus.Consumer<PlaybackCommencedEvent> playbackCommencedConsumer;
    private final EventBus.Consumer<MediaResolvedEvent> mediaResolvedEventConsumer;
    private final EventBus.Consumer<PlayIntent> playIntentConsumer;
    private MediaMetadata metadata;
    private ResolvedContentSupplier contentSupplier;
    private ResolvedTransferFormat transferFormat;
    /**
     * Starts false, so a commencement that arrives before any PlayIntent is also reported once.
     */
    private boolean playSuccessSent;

    public PlaySuccessStatHandler(SMP smp, final CommonAvReporting commonAvReporting, EventBus eventBus, final HeartbeatBuilder heartbeatBuilder) {
        smp.addMetadataListener(new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata mediaMetadata) {
                metadata = mediaMetadata;
            }
        });

        mediaResolvedEventConsumer = new EventBus.Consumer<MediaResolvedEvent>() {
            @Override
            public void invoke(MediaResolvedEvent e) {
                ResolvedContentConnection connection = e.activeConnection;
                contentSupplier = connection.contentSupplier;
                transferFormat = connection.transferFormat;
            }
        };

        playbackCommencedConsumer = new EventBus.Consumer<PlaybackCommencedEvent>() {
            @Override
            public void invoke(PlaybackCommencedEvent e) {
                sendPlaySuccessStat(heartbeatBuilder, commonAvReporting);
            }
        };

        playIntentConsumer = new EventBus.Consumer<PlayIntent>() {
            @Override
            public void invoke(PlayIntent playIntent) {
                PlaySuccessStatHandler.this.playSuccessSent = false;
            }
        };

        eventBus.register(PlaybackCommencedEvent.class, playbackCommencedConsumer);
        eventBus.register(MediaResolvedEvent.class, mediaResolvedEventConsumer);
        eventBus.register(PlayIntent.class, playIntentConsumer);
    }

    /**
     * The flag is set only after trackPlaySuccess returns, so if building or tracking throws, the
     * next commencement tries again.
     */
    private void sendPlaySuccessStat(HeartbeatBuilder heartbeatBuilder, CommonAvReporting commonAvReporting) {
        if (!playSuccessSent) {
            // Requires the builder to have received MediaMetadata already, since building
            // dereferences it.
            HeartBeat heartBeat = heartbeatBuilder.makePlaySuccess();
            commonAvReporting.trackPlaySuccess(heartBeat);
            playSuccessSent = true;
        }
    }
}
