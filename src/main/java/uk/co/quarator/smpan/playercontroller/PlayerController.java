/*
 * Drives playback by routing commands and bus events into a finite state machine and a decoder
 * manager. The constructor builds the state machine, a decoder listener that forwards to it, a
 * broadcaster for loading errors and the decoder manager. It then subscribes handlers for resolver
 * errors, end of on-demand playback and load requests, and creates the
 * SeekToLiveHeadWhenStartExceedsPosition helper. Play and pause announce a bus event before the
 * matching state machine event; seek and stop go straight to the state machine. The last announced
 * media progress is kept so that seeks and CDN failover resume from the right position.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.CanManagePlayer;
import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.decoderLogging.DecoderLoggerAdapter;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.domainEvents.PausePressed;
import uk.co.quarator.smpan.domainEvents.PlayPressed;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentUrlConverter;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaProgressConverterKt;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

public final class PlayerController  {

    public final CanManagePlayer canManagePlayer;
    public final FSM FSM;
    public ResolvedContentConnection resolvedContentConnection;
    public final PeriodicExecutor periodicExecutor;
    public final Interval updateInterval;
    public final Interval pauseTimeout;
    public final Configuration configuration;
    public boolean autoplay;

    private final FSMDecoderListener FSMdecoderListener;
    private DecoderManager decoderManager;
    private MediaProgress       lastAnnouncedMediaProgress;
    private final EventBus eventBus;
    private MediaMetadata.MediaType mediaType;
    private final EventBus.Consumer<MediaResolverErrorEvent> mediaResolverErrorEventConsumer;
    private final SeekToLiveHeadWhenStartExceedsPosition seekToLiveHeadWhenStartExceedsPosition;
    private final EndPlaybackWhenPlaybackReachEnds endPlaybackWhenPlaybackReachEnds;
    private final EventBus.Consumer<LoadInvokedEvent> loadAndPlayInvokedConsumer;

    public PlayerController(final DecoderFactory decoderFactory, PeriodicExecutor periodicExecutor,
                            Interval updateInterval, EventBus eventBus,
                            Interval pauseRefreshInterval, CanManagePlayer canManagePlayer,
                            Configuration configuration, Interval pauseTimeout, DecoderLoggerAdapter decoderLoggerAdapter) {


        this.eventBus = eventBus;
        this.periodicExecutor = periodicExecutor;
        this.updateInterval = updateInterval;
        this.canManagePlayer = canManagePlayer;
        this.configuration = configuration;
        this.pauseTimeout = pauseTimeout;

        FSM = new FSM(this.eventBus);
        FSMdecoderListener = new FSMDecoderListener(this.FSM);
        LoadingErrorListener loadingErrorListener = new BroadcastLoadingErrorListener(this.eventBus);

        this.decoderManager = new DecoderManager(decoderFactory, this.eventBus, canManagePlayer, FSMdecoderListener, loadingErrorListener, decoderLoggerAdapter);
        mediaResolverErrorEventConsumer = new MediaResolverErrorObserver(this);
        this.eventBus.register(MediaResolverErrorEvent.class, mediaResolverErrorEventConsumer);
        endPlaybackWhenPlaybackReachEnds = new EndPlaybackWhenPlaybackReachEnds(this, this.eventBus);
        seekToLiveHeadWhenStartExceedsPosition = new SeekToLiveHeadWhenStartExceedsPosition(this, this.eventBus, pauseRefreshInterval);

        loadAndPlayInvokedConsumer = new EventBus.Consumer<LoadInvokedEvent>() {
            @Override
            public void invoke(LoadInvokedEvent loadInvokedEvent) {
                // Each load request starts the state machine's preparation at the requested
                // position.
                prepareForPlaybackOfNewContent(loadInvokedEvent.playbackMediaPosition());
            }
        };
        this.eventBus.register(LoadInvokedEvent.class, loadAndPlayInvokedConsumer);

        // The state machine enters its initial state only after every collaborator and
        // subscription exists, since it receives this controller and the bus.
        FSM.enterInitialState(this, this.eventBus);
    }

    /**
     * A decoder carried by the connection replaces the current one; otherwise the existing decoder
     * is reused. With no decoder at all, nothing is loaded.
     */
    private void loadFromUri(DecoderResolvedContentUrl resolvedContentUrl) {
        Decoder decoder = resolvedContentConnection.decoder;
        if (decoder != null) {
            decoderManager.registerNewDecoder(decoder);
        }
        if (decoder() != null)
            decoder().loadFromUri(resolvedContentUrl);
    }

    public void CDNfailedOver(ResolvedContentConnection failedOverConnection, MediaPosition startTime, MediaMetadata.MediaType mediaType) {

        // Resumes from the last announced position when there is one, otherwise from the supplied
        // start time. For example, after progress at 90 seconds the new CDN resumes at 90 seconds,
        // but before any progress it uses startTime.
        MediaPosition startPosition = (lastAnnouncedMediaProgress == null)
            ? startTime
            : lastAnnouncedMediaProgress.getPosition();

        // The state machine learns the failover position before the new connection is loaded.
        FSM.failoverTo(startPosition);

        playFromConnection(failedOverConnection, mediaType);
    }

    public void announceMediaProgress(MediaProgress mediaProgress) {
        // Stored before announcing so that failover and seekTo see the latest progress.
        lastAnnouncedMediaProgress = mediaProgress;
        MediaProgressEvent domainEvent = new MediaProgressEvent(mediaProgress);
        eventBus.announce(domainEvent);
    }

    public void createDecoder() {
        decoderManager.createDecoder();
    }

    public Decoder decoder() {
        return decoderManager.decoder();
    }

    public void error(final SMPError SMPError) {
        FSM.errorEvent(SMPError);
    }

    public MediaProgress getMediaProgress() {
        // Reads progress straight from the current decoder and converts it, so a decoder must be
        // registered.
        return MediaProgressConverterKt.decoderMediaProgressToMediaProgress(decoderManager.decoder().getMediaProgress());
    }

    public MediaMetadata.MediaType getMediaType() {
        return mediaType;
    }

    public final void pause() {
        // Clearing autoplay means an explicit pause turns it off. play does not set it back, so it
        // stays false until something else sets it.
        autoplay = false;
        eventBus.announce(new PausePressed());
        FSM.pauseEvent();
    }

    public final void play() {
        eventBus.announce(new PlayPressed());
        FSM.playEvent();
    }

    public void playFromConnection(ResolvedContentConnection resolvedContentConnection, MediaMetadata.MediaType mediaType) {
        // Both fields are set before loading because loadFromUri reads the connection's decoder.
        this.mediaType = mediaType;
        this.resolvedContentConnection = resolvedContentConnection;
        DecoderResolvedContentUrl resolvedContentUrl = new ResolvedContentUrlConverter().convert(this.resolvedContentConnection.resolvedContentUrl);
        loadFromUri(resolvedContentUrl);
    }

    public void playbackEnded() {
        // Forgetting the last progress makes a later failover start from its supplied start time
        // instead of the old position.
        lastAnnouncedMediaProgress = null;
    }

    public void prepareForPlaybackOfNewContent(MediaPosition startTime) {
        FSM.prepareToPlayNewContentAtPosition(startTime);
    }

    public void releaseDecoder() {
        decoderManager.releaseDecoder();
    }

    public final void seekTo(MediaPosition mediaPosition) {
        if (lastAnnouncedMediaProgress != null) {
            // Rewrites only the position and keeps start time, end time and the simulcast flag, so
            // a failover after the seek resumes at the sought position. With no progress yet,
            // nothing is stored.
            lastAnnouncedMediaProgress = new MediaProgress(
                    lastAnnouncedMediaProgress.getStartTime(),
                    mediaPosition,
                    lastAnnouncedMediaProgress.getEndTime(),
                    lastAnnouncedMediaProgress.isScrubbableSimulcast());
        }
        FSM.seekToEvent(mediaPosition);
    }

    public void setVolume(float volume) {
        Decoder decoder = decoder();
        // Volume changes are dropped while no decoder is registered.
        if (decoder !=null)
            decoder.setVolume(volume);
    }

    public final void stop() {
        FSM.stopEvent();
    }

    @Override
    public final String toString() {
        // Shows the state machine's description, not the controller's fields.
        return FSM.toString();
    }


}
