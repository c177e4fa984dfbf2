/*
 * Keeps a running picture of current playback and turns it into heartbeats on demand. Consumers
 * registered in the constructor each overwrite one or two fields as their bus events arrive, and a
 * progress listener tracks media progress. Each make method reads all fields at call time, so a
 * heartbeat reflects the latest events received. All five make methods pass identical arguments
 * and differ only in the HeartBeat subclass they create.
 */
package uk.co.quarator.smpan.avmonitoring;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent;
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesState;
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

class HeartbeatBuilder {

    private MediaMetadata mediaMetadata;
    private ResolvedContentSupplier contentSupplier;
    private ResolvedTransferFormat transferFormat;
    /**
     * Starts at a zero bitrate so that totalBitrate can be computed before any encoding metadata
     * arrives; the audio default below works the same way.
     */
    private VideoMediaEncodingMetadata videoMediaEncodingMetadata =
            new VideoMediaEncodingMetadata(new MediaBitrate(0), 0f);
    private AudioMediaEncodingMetadata audioMediaEncodingMetadata =
            new AudioMediaEncodingMetadata(new MediaBitrate(0));
    private MediaProgress mediaProgress;
    private DecoderPropertiesState decoderPropertiesState;

    /**
     * Each MediaMetadata event replaces the whole object. Until the first one arrives the field is
     * null, and every make method would throw when it dereferences it.
     */
    private final EventBus.Consumer<MediaMetadata> mediaMetadataConsumer = mediaMetadata -> HeartbeatBuilder.this.mediaMetadata = mediaMetadata;

    /**
     * A resolution sets both the supplier and the transfer format from the connection chosen as
     * active.
     */
    private final EventBus.Consumer<MediaResolvedEvent> mediaResolvedEventConsumer = event -> {
        ResolvedContentConnection activeConnection = event.activeConnection;
        contentSupplier = activeConnection.contentSupplier;
        transferFormat = activeConnection.transferFormat;
    };

    /**
     * A new load clears only the supplier. transferFormat keeps its previous value until the next
     * MediaResolvedEvent.
     */
    private final EventBus.Consumer<LoadInvokedEvent> loadingEventConsumer = event -> contentSupplier = null;

    /**
     * After a failover only the supplier changes; the transfer format from the last resolution is
     * kept.
     */
    private final EventBus.Consumer<CDNFailoverHasOccurredEvent> cdnFailoverHasOccurredConsumer = event -> {
        ResolvedContentConnection activeConnection = event.activeConnection;
        contentSupplier = activeConnection.contentSupplier;
    };

    private final EventBus.Consumer<VideoMediaEncodingMetadata> mediaEncodingMetadataConsumer = videoMediaEncodingMetadata -> HeartbeatBuilder.this.videoMediaEncodingMetadata = videoMediaEncodingMetadata;

    private final EventBus.Consumer<AudioMediaEncodingMetadata> audioMediaEncodingMetadataConsumer = audioMediaEncodingMetadata -> HeartbeatBuilder.this.audioMediaEncodingMetadata = audioMediaEncodingMetadata;

    private final EventBus.Consumer<DecoderPropertiesState> decoderPropertiesStateConsumer = decoderPropertiesState -> HeartbeatBuilder.this.decoderPropertiesState = decoderPropertiesState;

    /**
     * The consumers are held in fields and registered here, one per event type, so each event type
     * updates only its own slice of state.
     */
    HeartbeatBuilder(SMP smp, EventBus eventBus) {
        eventBus.register(DecoderPropertiesState.class, decoderPropertiesStateConsumer);
        eventBus.register(MediaMetadata.class, mediaMetadataConsumer);
        eventBus.register(MediaResolvedEvent.class, mediaResolvedEventConsumer);
        eventBus.register(CDNFailoverHasOccurredEvent.class, cdnFailoverHasOccurredConsumer);
        eventBus.register(VideoMediaEncodingMetadata.class, mediaEncodingMetadataConsumer);
        eventBus.register(AudioMediaEncodingMetadata.class, audioMediaEncodingMetadataConsumer);
        eventBus.register(LoadInvokedEvent.class, loadingEventConsumer);

        // mediaProgress stays null until the first progress callback, so heartbeats made earlier
        // carry null progress.
        smp.addProgressListener(progress -> mediaProgress = progress);
    }

    @NotNull
    private DecoderLibraryName decoderLibraryName() {
        // Falls back to the unknown variant until a DecoderPropertiesState arrives, so the
        // returned name is never null, which the HeartBeat constructor's annotation expects. The
        // version below follows the same rule.
        if(decoderPropertiesState == null) {
            return new DecoderLibraryNameUnknown();
        } else {
            return new DecoderLibraryName(decoderPropertiesState.getDecoderLibraryName());
        }
    }


    @NotNull
    private DecoderLibraryVersion decoderLibraryVersion() {
        if(decoderPropertiesState == null) {
            return new DecoderLibraryVersionUnknown();
        } else {
            return new DecoderLibraryVersion(decoderPropertiesState.getDecoderLibraryVersion());
        }
    }

    /**
     * Adds the latest audio and video bitrates. For example, audio 128 and video 1500 give
     * MediaBitrate(1628). Before any encoding metadata arrives, both defaults give 0.
     */
    private MediaBitrate totalBitrate() {
        int totalAudioBitrateKbps = audioMediaEncodingMetadata.mediaBitrate().bitrate();
        int totalVideoBitrateKbps = videoMediaEncodingMetadata.mediaBitrate().bitrate();
        return new MediaBitrate(totalAudioBitrateKbps + totalVideoBitrateKbps);
    }

    /**
     * Like every make method, this one requires a MediaMetadata event to have arrived first.
     */
    HeartBeat makeEndedHeartbeat () {
        return new EndedHeartbeat(
                this.mediaMetadata.getMediaContentIdentified(),
                this.mediaMetadata.getMediaAvType(),
                this.mediaMetadata.getMediaType(),
                this.mediaProgress,
                this.contentSupplier,
                this.transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion());
    }

    /**
     * Used when reporting errors, such as a CDN failover attempt; it carries the same snapshot as
     * every other kind.
     */
    HeartBeat makeErroredHeartbeat() {
        return new ErrorHeartbeat(
                this.mediaMetadata.getMediaContentIdentified(),
                this.mediaMetadata.getMediaAvType(),
                this.mediaMetadata.getMediaType(),
                this.mediaProgress,
                this.contentSupplier,
                this.transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion());
    }

    HeartBeat makeInitialHeartbeat () {
        return new InitialHeartbeat(
                this.mediaMetadata.getMediaContentIdentified(),
                this.mediaMetadata.getMediaAvType(),
                this.mediaMetadata.getMediaType(),
                this.mediaProgress,
                this.contentSupplier,
                this.transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion());
    }

    HeartBeat makePlaySuccess() {
        return new PlaySuccess(
                this.mediaMetadata.getMediaContentIdentified(),
                this.mediaMetadata.getMediaAvType(),
                this.mediaMetadata.getMediaType(),
                this.mediaProgress,
                this.contentSupplier,
                this.transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion());
    }

    HeartBeat makeRecurringHeartbeat() {
        return new RecurringHeartbeat(
                this.mediaMetadata.getMediaContentIdentified(),
                this.mediaMetadata.getMediaAvType(),
                this.mediaMetadata.getMediaType(),
                this.mediaProgress,
                this.contentSupplier,
                this.transferFormat,
                totalBitrate(),
                decoderLibraryName(),
                decoderLibraryVersion());
    }

}
