/*
 * Wraps one PlayerController as the public player. Commands go straight to it, load() resolves a
 * request's media asynchronously, and error events on the bus drive failover across the resolved
 * connections. currentRequest and currentConnections mark the latest load, and each asynchronous
 * callback compares against them by identity, so results of an older load are dropped. Media
 * layers, playout windows and the controller share one surface manager, and the windows are handed
 * one plugin list. The nested Listeners holder fans bus state transitions out to typed listener
 * lists.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.errors.MediaResolverError;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent;
import uk.co.quarator.smpan.media.resolution.CDNFailoverAttemptStartedEvent;
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent;
import uk.co.quarator.smpan.media.resolution.ContentConnections;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;
import uk.co.quarator.smpan.playercontroller.InitialLoadError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.StateTransitionEvent;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateBuffering;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateEnded;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePaused;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePreparing;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateRetrying;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateStopping;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateUnprepared;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.TrackScrub;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PlayerSurfaces;

/**
 * The player {@link SMPBuilder} builds: one player controller on its own event bus. A load
 * resolves the request's media into connections and plays the first, failing over to the next when
 * one fails; the controller's state transitions reach the listeners; the video shows on the surface
 * of the window shown last.
 */
final class SMPImpl implements SMP {

    /**
     * Timing handed to the controller: a 500 ms update interval, a 1 s pause refresh interval, and
     * a pause timeout of 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes.
     */
    private static final Interval UPDATE_INTERVAL = Interval.fromMillis(500);
    private static final Interval PAUSE_REFRESH_INTERVAL = Interval.fromMillis(1000);
    private static final Interval PAUSE_TIMEOUT = Interval.fromMillis(30 * 60 * 1000);

    private final Context context;
    private final EventBus eventBus;
    private final PlayerController playerController;
    private final ArtworkFetcher artworkFetcher;
    private final UiConfigOptions uiConfigOptions;
    /**
     * Copy-on-write, so adding through registerPlugin never disturbs an iteration in progress. The
     * same list object is handed to every playout window created here.
     */
    private final List<PlayoutWindow.PluginFactory> pluginFactories = new CopyOnWriteArrayList<>();
    /**
     * Shared by the controller, every media layer and every playout window made here.
     */
    private final PlayerSurfaces surfaceManager;
    /**
     * One navigation controller for the player's lifetime; fullScreenNavigationController()
     * returns this same instance each time.
     */
    private final AndroidUINavigationController navigationController = new AndroidUINavigationController();
    private final Listeners listeners = new Listeners();
    /**
     * The request of the latest load. Resolution callbacks compare against it to drop results of
     * loads that have since been replaced.
     */
    private PlayRequest currentRequest;
    /**
     * The current request's connections once resolved. It is null until then and after each new
     * load, which makes failover do nothing in between.
     */
    private ContentConnections currentConnections;
    /**
     * Scrub statistics tracker for the current request. Each load unregisters it and makes a new
     * one.
     */
    private TrackScrub trackScrub;

    SMPImpl(Context context, EventBus eventBus, DecoderFactory decoderFactory, PeriodicExecutor periodicExecutor,
            ArtworkFetcher artworkFetcher, UiConfigOptions uiConfigOptions, List<PlayoutWindow.PluginFactory> pluginFactories,
            boolean subtitlesOn) {
        this.context = context;
        this.surfaceManager = new PlayerSurfaces(subtitlesOn);
        this.eventBus = eventBus;
        this.artworkFetcher = artworkFetcher;
        this.uiConfigOptions = uiConfigOptions;
        // Copies the builder's list, so later changes to that list don't reach this player.
        this.pluginFactories.addAll(pluginFactories);
        // Registered before the controller is built, so any event the controller announces while
        // being constructed is already routed.
        eventBus.register(StateTransitionEvent.class, listeners::transition);
        // Each progress event reaches every progress listener with the event's media progress.
        eventBus.register(MediaProgressEvent.class, event -> {
            for (ProgressListener listener : listeners.progress) {
                listener.progress(event.mediaProgress);
            }
        });
        // An initial load error and an error during playback both lead to failover at the position
        // the error carries.
        eventBus.register(InitialLoadError.class, error -> failover(error.message, error.position));
        eventBus.register(PlaybackErrorHasOccurred.class, error -> failover(error.message, error.position));
        // Configuration.NULL keeps live rewind off, and the last argument hands each decoder
        // through unchanged.
        playerController = new PlayerController(decoderFactory, periodicExecutor, UPDATE_INTERVAL, eventBus,
                PAUSE_REFRESH_INTERVAL, surfaceManager, Configuration.NULL, PAUSE_TIMEOUT, decoder -> decoder);
    }

    // SMPCommandable

    @Override
    public void load(PlayRequest playRequest) {
        // Set first: callbacks from earlier loads compare against this and do nothing once it
        // changes.
        currentRequest = playRequest;
        // Cleared so that an error arriving before the new media resolves cannot fail over on the
        // previous request's connections.
        currentConnections = null;
        // The old tracker is unregistered from the bus before the new one is made, so the old
        // request's scrub tracker is detached when a new load begins.
        if (trackScrub != null) {
            trackScrub.unregister(eventBus);
        }
        trackScrub = new TrackScrub(playRequest.getAvStatisticsProvider(), eventBus);
        // Autoplay goes to the controller before resolution starts, so it is in place when the
        // connection is played.
        playerController.autoplay = playRequest.isAutoplay();
        // Announces the load, then the metadata on the bus, then tells metadata listeners
        // directly, all before resolution starts.
        eventBus.announce(new LoadInvokedEvent(playRequest.getMediaContentIdentifier(), playRequest.getStartPosition()));
        eventBus.announce(playRequest.getMediaMetadata());
        for (MetadataListener listener : listeners.metadata) {
            listener.mediaUpdated(playRequest.getMediaMetadata());
        }
        // Resolution may call back later; the callback captures this playRequest to compare with
        // currentRequest.
        playRequest.getMediaContentIdentifier().resolve(new MediaResolutionCallback() {
            @Override
            public void mediaResolutionSuccess(ContentConnections contentConnections) {
                // An identity check, so a newer load discards this result even when it carries an
                // equal request.
                if (currentRequest != playRequest) {
                    return;
                }
                currentConnections = contentConnections;
                // The supplied connection is announced on the bus before the controller plays it
                // with the request's media type.
                contentConnections.getConnection(connection -> {
                    eventBus.announce(new MediaResolvedEvent(connection));
                    playerController.playFromConnection(connection, playRequest.getMediaMetadata().getMediaType());
                });
            }

            @Override
            public void mediaResolutionFailure(MediaResolverError error) {
                // Errors from a replaced request are dropped without any event.
                if (currentRequest == playRequest) {
                    eventBus.announce(new MediaResolverErrorEvent(error));
                }
            }
        });
    }

    /**
     * A connection that fails (before or during playback) hands over to the request's next
     * connection at the same position; when none is left the player ends in error.
     */
    private void failover(final String message, final MediaPosition position) {
        // Captured once: the callbacks compare currentConnections with this to tell whether a
        // newer load has replaced it.
        final ContentConnections connections = currentConnections;
        // No connections yet, either because resolution is pending or a load has just started, so
        // the error is ignored here.
        if (connections == null) {
            return;
        }
        // Read before the asynchronous failover, while currentRequest still belongs to these
        // connections.
        final MediaMetadata.MediaType mediaType = currentRequest.getMediaMetadata().getMediaType();
        // Announced before the attempt, whatever its outcome.
        eventBus.announce(new CDNFailoverAttemptStartedEvent());
        connections.failover(new ContentConnections.FailoverCallback() {
            @Override
            public void success(ResolvedContentConnection activeConnection) {
                // Dropped if a new load has happened since; the check is by identity.
                if (currentConnections == connections) {
                    eventBus.announce(new CDNFailoverHasOccurredEvent(activeConnection));
                    // Playback resumes on the new connection at the position the failed one had
                    // reached.
                    playerController.CDNfailedOver(activeConnection, position, mediaType);
                }
            }

            @Override
            public void failure() {
                if (currentConnections == connections) {
                    // The error keeps the message carried by the event that started the failover.
                    SMPError error = new SMPError("playback_error", message);
                    eventBus.announce(new AvailableCDNsExhaustedEvent(error));
                    // The controller is put into error only after the exhausted event has been
                    // announced.
                    playerController.error(error);
                }
            }
        });
    }

    /**
     * These commands pass straight to the controller; nothing here is checked or changed first.
     */
    @Override
    public void play() {
        playerController.play();
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void stop() {
        playerController.stop();
    }

    @Override
    public void seekTo(MediaPosition position) {
        playerController.seekTo(position);
    }

    @Override
    public void setVolume(float volume) {
        playerController.setVolume(volume);
    }

    @Override
    public void registerPlugin(PlayoutWindow.PluginFactory pluginFactory) {
        // Added to the list that is handed to every playout window made here.
        pluginFactories.add(pluginFactory);
    }

    // SMPUserInterface

    @Override
    public MediaLayer createMediaLayer() {
        // Each call makes a new media layer on the shared surface manager.
        return new MediaLayer(context, surfaceManager);
    }

    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest) {
        // The same as the two-argument form, with a fixed default presentation.
        return embeddedPlayoutWindow(playRequest, new EmbeddedWindowPresentation(false, 0f));
    }

    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest, EmbeddedWindowPresentation presentation) {
        return new EmbeddedPlayoutWindow(this, playRequest, presentation, artworkFetcher, uiConfigOptions, surfaceManager,
                pluginFactories);
    }

    @Override
    public PlayoutWindow playoutWindow() {
        // A window with no request of its own. Its presentation differs from the embedded default
        // only in the first flag.
        return new EmbeddedPlayoutWindow(this, null, new EmbeddedWindowPresentation(true, 0f), artworkFetcher,
                uiConfigOptions, surfaceManager, pluginFactories);
    }

    @Override
    public AndroidUINavigationController fullScreenNavigationController() {
        return navigationController;
    }

    // SMPObservable

    @Override public void addStoppingListener(PlayerState.Stopped l) { listeners.stopped.add(l); }
    /**
     * Add and remove go straight to the copy-on-write lists, so listeners may change while a
     * transition is being dispatched. A listener added twice is called twice.
     */
    @Override public void addLoadingListener(PlayerState.Loading l) { listeners.loading.add(l); }
    @Override public void addPlayingListener(PlayerState.Playing l) { listeners.playing.add(l); }
    @Override public void addEndedListener(PlayerState.Ended l) { listeners.ended.add(l); }
    @Override public void addPreparingListener(PreparingListener l) { listeners.preparing.add(l); }
    @Override public void addPausedListener(PlayerState.Paused l) { listeners.paused.add(l); }
    @Override public void addErrorStateListener(PlayerState.Error l) { listeners.error.add(l); }
    @Override public void addUnpreparedListener(PlayerState.Unprepared l) { listeners.unprepared.add(l); }
    @Override public void addMetadataListener(MetadataListener l) { listeners.metadata.add(l); }
    @Override public void addProgressListener(ProgressListener l) { listeners.progress.add(l); }
    @Override public void addAudioTrackListener(AudioTracksListener l) { listeners.audioTracks.add(l); }
    @Override public void addMediaEncodingListener(MediaEncodingListener l) { listeners.mediaEncoding.add(l); }
    @Override public void addSubtitlesStatusListener(SubtitlesStatusListener l) { listeners.subtitlesStatus.add(l); }
    @Override public void addSubtitlesUrlListener(SubtitlesUrlListener l) { listeners.subtitlesUrl.add(l); }
    /**
     * remove drops only the first occurrence of a listener that was added more than once.
     */
    @Override public void removeStoppingListener(PlayerState.Stopped l) { listeners.stopped.remove(l); }
    @Override public void removeLoadingListener(PlayerState.Loading l) { listeners.loading.remove(l); }
    @Override public void removePlayingListener(PlayerState.Playing l) { listeners.playing.remove(l); }
    @Override public void removeEndedListener(PlayerState.Ended l) { listeners.ended.remove(l); }
    @Override public void removePausedListener(PlayerState.Paused l) { listeners.paused.remove(l); }
    @Override public void removePreparingListener(PreparingListener l) { listeners.preparing.remove(l); }
    @Override public void removeErrorStateListener(PlayerState.Error l) { listeners.error.remove(l); }
    @Override public void removeUnpreparedListener(PlayerState.Unprepared l) { listeners.unprepared.remove(l); }
    @Override public void removeMetadataListener(MetadataListener l) { listeners.metadata.remove(l); }
    @Override public void removeProgressListener(ProgressListener l) { listeners.progress.remove(l); }
    @Override public void removeAudioTrackListener(AudioTracksListener l) { listeners.audioTracks.remove(l); }
    @Override public void removeMediaEncodingListener(MediaEncodingListener l) { listeners.mediaEncoding.remove(l); }
    @Override public void removeSubtitleStatusListener(SubtitlesStatusListener l) { listeners.subtitlesStatus.remove(l); }
    @Override public void removeSubtitlesUrlListener(SubtitlesUrlListener l) { listeners.subtitlesUrl.remove(l); }

    /** The listeners of each kind, told of the controller's state transitions. */
    private static final class Listeners {
        /**
         * Dispatch iterates a snapshot of each list, so a listener that adds or removes listeners
         * while being called does not break the loop.
         */
        final List<PlayerState.Stopped> stopped = new CopyOnWriteArrayList<>();
        final List<PlayerState.Loading> loading = new CopyOnWriteArrayList<>();
        final List<PlayerState.Playing> playing = new CopyOnWriteArrayList<>();
        final List<PlayerState.Ended> ended = new CopyOnWriteArrayList<>();
        final List<PreparingListener> preparing = new CopyOnWriteArrayList<>();
        final List<PlayerState.Paused> paused = new CopyOnWriteArrayList<>();
        final List<PlayerState.Error> error = new CopyOnWriteArrayList<>();
        final List<PlayerState.Unprepared> unprepared = new CopyOnWriteArrayList<>();
        final List<MetadataListener> metadata = new CopyOnWriteArrayList<>();
        final List<ProgressListener> progress = new CopyOnWriteArrayList<>();
        final List<AudioTracksListener> audioTracks = new CopyOnWriteArrayList<>();
        final List<MediaEncodingListener> mediaEncoding = new CopyOnWriteArrayList<>();
        final List<SubtitlesStatusListener> subtitlesStatus = new CopyOnWriteArrayList<>();
        final List<SubtitlesUrlListener> subtitlesUrl = new CopyOnWriteArrayList<>();

        /**
         * Leaving callbacks fire before entering callbacks, so listeners see the old state closed
         * before the new one opens. For example, buffering to playing calls leavingLoading and
         * then playing, while preparing to buffering calls nothing, since both count as loading
         * and neither is preparing on entry.
         */
        void transition(StateTransitionEvent event) {
            // Events that do not mark a change of state are dropped, so no callback repeats.
            if (!event.isStateChange()) {
                return;
            }
            State previous = event.previousState;
            State next = event.getState();
            if (previous instanceof StatePlaying) {
                for (PlayerState.Playing l : playing) l.leavingPlaying();
            }
            // Loading spans preparing, buffering and retrying together, so a move among them, such
            // as buffering to retrying, fires neither leavingLoading nor loading.
            if (isLoading(previous) && !isLoading(next)) {
                for (PlayerState.Loading l : loading) l.leavingLoading();
            }
            if (previous instanceof StateError) {
                for (PlayerState.Error l : error) l.leavingError();
            }
            // Fires on every entry into preparing, even from another loading state. For example,
            // retrying to preparing calls startedPreparing but not loading.
            if (next instanceof StatePreparing) {
                for (PreparingListener l : preparing) l.startedPreparing();
            }
            if (isLoading(next) && !isLoading(previous)) {
                for (PlayerState.Loading l : loading) l.loading();
            }
            // At most one of these fires per event. A next state outside this chain, such as
            // preparing, buffering or retrying, fires only the callbacks above.
            if (next instanceof StatePlaying) {
                for (PlayerState.Playing l : playing) l.playing();
            } else if (next instanceof StatePaused) {
                for (PlayerState.Paused l : paused) l.paused();
            } else if (next instanceof StateEnded) {
                for (PlayerState.Ended l : ended) l.ended();
            } else if (next instanceof StateStopping) {
                for (PlayerState.Stopped l : stopped) l.stopped();
            } else if (next instanceof StateUnprepared) {
                for (PlayerState.Unprepared l : unprepared) l.idle();
            } else if (next instanceof StateError) {
                // Error listeners receive the error that the new state holds.
                for (PlayerState.Error l : error) l.error(((StateError) next).smpError);
            }
        }

        private static boolean isLoading(State state) {
            return state instanceof StatePreparing || state instanceof StateBuffering || state instanceof StateRetrying;
        }
    }
}
