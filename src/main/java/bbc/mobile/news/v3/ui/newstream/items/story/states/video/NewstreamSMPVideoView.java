/*
 * Wraps a player in a FrameLayout that plays one newstream item and reports to a
 * NewstreamVideoPlayer.Callback. play does nothing until initPlayer has created a player; it uses
 * the item and history from setItemAndHistory and the listener from setListener. It builds the
 * play request once, asynchronously, then startPlayback attaches the embedded window to this view
 * on first use, loads the request unless a load is already under way, and registers listeners. The
 * listeners pass start, progress, end and error events to the callback and remove themselves as
 * the player leaves the loading, error or unprepared states. The loading flag is shared by those
 * listeners and startPlayback, so a repeat play does not reload.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.media.SMPFactory;
import bbc.mobile.news.v3.media.SMPPlayRequestCreator;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.smp.controls.SMPChromeVisibilityPlugin;
import bbc.mobile.news.v3.smp.workaround.NukeablePeriodicExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.mediaplayer.EchoAVStatisticsProviderFactory;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.PlayRequestBuilder;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public class NewstreamSMPVideoView extends FrameLayout implements NewstreamVideoPlayer {

    /**
     * Set when the player enters its loading state and cleared on error or on return to
     * unprepared; startPlayback reads it to skip a second load.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final NukeablePeriodicExecutor periodicExecutor = new NukeablePeriodicExecutor();
    private NewstreamVideoPlayer.Callback callback;
    /**
     * Whether the embedded playout window is attached to this view for the current player;
     * initPlayer clears it so that a new player is attached again.
     */
    private boolean attached;
    private SMP player;
    @Inject
    EndpointProvider endpointProvider;
    @Inject
    ImageIdTransformer imageIdTransformer;
    @Nullable
    private PlayRequest playRequest;
    @Nullable
    private Echo echo;
    private NewstreamItem item;
    private VideoHistory history;
    private final SMPObservable.PlayerState.Ended endedListener = () -> {
        if (callback != null) {
            callback.onEnded();
        }
    };
    private final SMPObservable.ProgressListener progressListener = new SMPObservable.ProgressListener() {
        @Override
        public void progress(MediaProgress mediaProgress) {
            // The first update past 0 ms means playback has begun: onVideoStarted is posted, and
            // this listener and the error listener unregister, so this fires only once per
            // registration.
            if (mediaProgress.getPosition().toMilliseconds() > 0) {
                post(() -> callback.onVideoStarted());
                player.removeProgressListener(this);
                player.removeErrorStateListener(errorListener);
            }
            callback.onProgress(mediaProgress);
        }
    };
    private final SMPObservable.ProgressListener uiProgressListener = new SMPObservable.ProgressListener() {
        @Override
        public void progress(MediaProgress mediaProgress) {
            // Reports every progress update for the whole playback, posted to this view's message
            // queue; the fragment stores each one as history.
            post(() -> callback.onProgress(mediaProgress));
        }
    };
    private final SMPObservable.PlayerState.Error errorListener = new SMPObservable.PlayerState.Error() {
        @Override
        public void error(SMPError error) {
            // An error removes the per-load listeners and clears the loading flag, so the next
            // play call loads the request again.
            post(() -> callback.onError(error.message()));
            player.removeProgressListener(progressListener);
            player.removeErrorStateListener(errorListener);
            player.removeUnpreparedListener(unpreparedListener);
            player.removeEndedListener(endedListener);
            player.removeProgressListener(progressListener);
            loading.set(false);
        }

        @Override
        public void leavingError() {

        }
    };
    private final SMPObservable.PlayerState.Loading loadingListener = new SMPObservable.PlayerState.Loading() {
        @Override
        public void loading() {
            // Removes itself after the first loading state, so the flag is set once per load;
            // startPlayback adds it again with each new load.
            loading.set(true);
            player.removeLoadingListener(this);
        }

        @Override
        public void leavingLoading() {

        }
    };
    private final SMPObservable.PlayerState.Unprepared unpreparedListener = new SMPObservable.PlayerState.Unprepared() {
        @Override
        public void idle() {
            // A return to the unprepared state clears the loading flag, so the next startPlayback
            // issues a fresh load.
            loading.set(false);
            player.removeUnpreparedListener(unpreparedListener);
            player.removeEndedListener(endedListener);
        }
    };

    public NewstreamSMPVideoView(Context context) {
        this(context, null);
    }

    public NewstreamSMPVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewstreamSMPVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
    }

    @Override
    public void setItemAndHistory(NewstreamItem item, VideoHistory videoHistory) {
        this.item = item;
        this.history = videoHistory;
    }

    @Override
    @SuppressLint("CheckResult")
    public void play() {
        if (player != null) {
            // The request is built only once per view, and only when initPlayer has supplied an
            // Echo; later calls reuse it and go straight to playback, while a failure to build is
            // posted to onError.
            if (playRequest == null && echo != null) {
                new SMPPlayRequestCreator(imageIdTransformer, endpointProvider, new EchoAVStatisticsProviderFactory(echo)).createPlayRequest(item.getAltText(), getWidth(), item.getThumbnailUrl(), false, true, new SMPTheme(R.style.SMPNewstream_NoFullscreenButton))
                        .subscribe(builder -> {
                            this.playRequest = buildPlayRequest(builder);
                            startPlayback();
                        }, throwable -> post(() -> callback.onError(throwable.getMessage())));
            } else {
                startPlayback();
            }
        }
    }

    private void startPlayback() {
        // The window is attached once per player, because attached stays true until initPlayer
        // swaps in a new player.
        if (!attached) {
            final EmbeddedWindowPresentation presentation = new EmbeddedWindowPresentation(
                    false,
                    0f);
            player.embeddedPlayoutWindow(playRequest, presentation).attachToViewGroup(this);
            attached = true;
        }

        // A load already in progress is not restarted; the listener registrations and play call
        // below still run on every call.
        if (!loading.get()) {
            player.load(playRequest);
            player.addLoadingListener(loadingListener);
            player.addUnpreparedListener(unpreparedListener);
            player.addEndedListener(endedListener);
        }

        player.addProgressListener(uiProgressListener);
        player.addProgressListener(progressListener);
        player.addErrorStateListener(errorListener);
        player.play();
    }

    private PlayRequest buildPlayRequest(PlayRequestBuilder builder) {
        // Featured items fill the view with center crop, and all others fit inside it.
        builder.with(item.isFeatured()
                ? PlaybackMode.PLAYBACK_MODE_CENTER_CROP
                : PlaybackMode.PLAYBACK_MODE_CENTER_FIT);

        // Resumes from the saved position unless the history is marked completed; for example, a
        // non-completed history at 30000 ms starts 30 seconds in, while a null history starts at
        // the beginning.
        if (history != null && history.getState() != VideoHistory.COMPLETED) {
            builder.with(MediaPosition.fromMilliseconds(history.getPosition()));
        }

        PlayRequest playRequest = builder.build();
        // Autoplay is off, so playback starts only from the explicit play call in startPlayback.
        playRequest.setAutoplay(false);
        return playRequest;
    }

    @Override
    public void initPlayer(Echo echo, TopFurnitureCallback callback) {
        // Replacing a player stops the old one and clears attached and loading, so the new player
        // gets its own window and its own load.
        if (player != null) {
            player.stop();
            attached = false;
            loading.set(false);
        }
        this.player = SMPFactory.create(getContext(),
                new SMPChromeVisibilityPlugin.Factory(callback));
        this.echo = echo;
    }

    @Override
    public void setListener(NewstreamVideoPlayer.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
            // Stopping also halts every task held by the periodic executor.
            periodicExecutor.stopAll();
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
