/*
 * Everything is built in attachToViewGroup. It inflates the layout under the request's theme when
 * there is one and gives the video surface and subtitles holder to the shared PlayerSurfaces. It
 * then sets up the placeholder and the tap that loads and plays, registers player listeners, sets
 * up plugins and shows the chrome. The view fields it fills are read later by the player
 * callbacks, the plugin layers and the chrome methods, so showChrome or hideChrome before attach
 * only notify listeners. Plugins live in the plugins list from attach until the inflated window
 * leaves its window.
 */
package uk.co.quarator.smpan.ui.launchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PlayerSurfaces;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;
import uk.co.quarator.smpan.ui.playoutwindow.VideoSurface;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

/**
 * The player's window inside an app screen, themed with the request's theme. Before playback it
 * shows the request's holding image, title and play button; a tap on its scene (or the button) loads the request and plays it. While
 * media plays the video shows and the placeholder hides; it comes back when playback stops or
 * ends. The registered plugins are set up on the window's layers when it attaches and detached
 * with it. Without a request the window only shows what the player plays.
 */
public final class EmbeddedPlayoutWindow implements PlayoutWindow, SMPChrome, SMPChromeObservable {

    private final SMP smp;
    private final PlayRequest playRequest;
    private final EmbeddedWindowPresentation presentation;
    private final ArtworkFetcher artworkFetcher;
    private final UiConfigOptions uiConfigOptions;
    /**
     * Shared with other windows; each attach hands it this window's surface and subtitles holder.
     */
    private final PlayerSurfaces surfaceStateListener;
    private final List<PluginFactory> pluginFactories;
    /**
     * Filled by addUIListener with no duplicate check, so a listener added twice hears each event
     * twice.
     */
    private final List<ChromeEventListener> chromeListeners = new ArrayList<>();
    private final List<Plugin> plugins = new ArrayList<>();
    /**
     * These views are set only in attachToViewGroup and stay null until then.
     */
    private View placeholder;
    private View playButton;
    private ViewGroup topLayer;
    private ViewGroup bottomLayer;
    /**
     * Guards observePlayback so a second attach registers no second set of player listeners; the
     * listeners read the placeholder field, so they act on the latest inflated view.
     */
    private boolean playbackObserved;

    /**
     * Stores its arguments and does nothing else. playRequest, artworkFetcher and uiConfigOptions
     * are checked for null before use; presentation, surfaceStateListener and pluginFactories are
     * used without checks.
     */
    public EmbeddedPlayoutWindow(SMP smp, PlayRequest playRequest, EmbeddedWindowPresentation presentation,
                                 ArtworkFetcher artworkFetcher, UiConfigOptions uiConfigOptions,
                                 PlayerSurfaces surfaceStateListener,
                                 List<PluginFactory> pluginFactories) {
        this.smp = smp;
        this.playRequest = playRequest;
        this.presentation = presentation;
        this.artworkFetcher = artworkFetcher;
        this.uiConfigOptions = uiConfigOptions;
        this.surfaceStateListener = surfaceStateListener;
        this.pluginFactories = pluginFactories;
    }

    @Override
    public void attachToViewGroup(final ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        if (playRequest != null && playRequest.getTheme() != null) {
            // The theme wrapper applies to the inflated window only; the parent view group keeps
            // its own context.
            context = new ContextThemeWrapper(context, playRequest.getTheme().getThemeResId());
        }
        // Inflated with attachToRoot false so the layout params suit viewGroup, then added by hand
        // below.
        final View window = LayoutInflater.from(context).inflate(R.layout.smpan_embedded_playout_window, viewGroup, false);
        VideoSurface videoSurface = window.findViewById(R.id.smpan_video_surface);
        videoSurface.addSurfaceStateListener(surfaceStateListener);
        placeholder = window.findViewById(R.id.smpan_placeholder);
        playButton = window.findViewById(R.id.smpan_play_button);
        topLayer = window.findViewById(R.id.smpan_top_layer);
        bottomLayer = window.findViewById(R.id.smpan_bottom_layer);
        // Replaces the subtitles target of any earlier window with this window's holder.
        surfaceStateListener.subtitlesHolder(window.findViewById(R.id.smpan_subtitles_holder));
        viewGroup.addView(window);
        keepAspectRatio(window);

        if (playRequest != null) {
            showPlaceholder(window);
            // The listener stays set, so every later tap calls load and play again.
            View.OnClickListener play = v -> {
                smp.load(playRequest);
                smp.play();
            };
            window.setOnClickListener(play);
            playButton.setOnClickListener(play);
        } else {
            // With no request there is nothing to offer, so the video area shows at once.
            placeholder.setVisibility(View.GONE);
        }
        // Plugins come after the layers are found above. showChrome comes last, so listeners that
        // plugins add during attachPlugin hear it.
        observePlayback();
        attachPlugins(window);
        showChrome();
    }

    private void showPlaceholder(View window) {
        final ImageView holdingImage = window.findViewById(R.id.smpan_holding_image);
        // PLAYBACK_MODE_CENTER_CROP gives CENTER_CROP; any other mode, null included, gives
        // FIT_CENTER.
        holdingImage.setScaleType(playRequest.getPlaybackMode() == PlaybackMode.PLAYBACK_MODE_CENTER_CROP
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // The default image shows first; fetched artwork replaces it when the callback runs.
        Bitmap defaultImage = artworkFetcher == null ? null : artworkFetcher.getDefaultImage();
        if (defaultImage != null) {
            holdingImage.setImageBitmap(defaultImage);
        }
        if (artworkFetcher != null && playRequest.getHoldingImage() != null && playRequest.getHoldingImage().toString() != null) {
            artworkFetcher.fetchArtworkImage(playRequest.getHoldingImage().toString(), holdingImage::setImageBitmap);
        }
        TextView title = window.findViewById(R.id.smpan_title);
        String episodeTitle = playRequest.getEpisodeTitle();
        // A title of "Episode 1" with hideTitles false shows. An empty title or hideTitles true
        // clears the text and hides the view. Missing options count as not hiding.
        boolean showTitle = episodeTitle != null && !episodeTitle.isEmpty() && (uiConfigOptions == null || !uiConfigOptions.hideTitles());
        title.setText(showTitle ? episodeTitle : "");
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        playButton.setVisibility(presentation.isPlayButtonHidden() ? View.GONE : View.VISIBLE);
    }

    private void keepAspectRatio(final View window) {
        final float ratio = presentation.getAspectRatio();
        // A ratio of zero or less leaves the height to the layout.
        if (ratio <= 0f) {
            return;
        }
        window.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Runs after every layout: height is width divided by ratio, rounded. A width of 1200
            // with ratio 1.5 gives 800.
            int height = Math.round((right - left) / ratio);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Acts only once there is a width and the height differs; after the change the next
            // pass finds them equal, so it does not loop.
            if (right > left && params.height != height) {
                params.height = height;
                // Posted so the new layout request runs after the current pass, not inside it.
                v.post(v::requestLayout);
            }
        });
    }

    private void observePlayback() {
        if (playbackObserved) {
            return;
        }
        playbackObserved = true;
        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                // Any playing hides the placeholder, with or without a request.
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void leavingPlaying() {
            }
        });
        // Ended and stopping bring the placeholder back only when there is a request a tap can
        // start again.
        if (playRequest != null) {
            smp.addEndedListener(() -> placeholder.setVisibility(View.VISIBLE));
            smp.addStoppingListener(() -> placeholder.setVisibility(View.VISIBLE));
        }
    }

    private void attachPlugins(View window) {
        // The layers read the fields when called, so a plugin gets the views of the latest attach.
        ViewLayers layers = new ViewLayers() {
            @Override
            public ViewGroup top() {
                return topLayer;
            }

            @Override
            public ViewGroup bottom() {
                return bottomLayer;
            }
        };
        // The player serves as commands, events and UI alike; this window is both the chrome and
        // its observable.
        PluginInitialisationContext context = new PluginInitialisationContext(smp, smp, smp, layers, this, this);
        // Each factory's plugin is attached at once, in list order.
        for (PluginFactory factory : pluginFactories) {
            Plugin plugin = factory.initialisePlugin(context);
            plugin.attachPlugin();
            plugins.add(plugin);
        }
        // Detaching the inflated window ends every plugin and empties the list. Attaching it to a
        // window again does not bring the plugins back.
        window.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                for (Plugin plugin : plugins) {
                    plugin.detachPlugin();
                }
                plugins.clear();
            }
        });
    }

    @Override
    public void showChrome() {
        setChromeVisibility(View.VISIBLE);
        // A copy is iterated so a listener may add listeners while being notified.
        for (ChromeEventListener listener : new ArrayList<>(chromeListeners)) {
            listener.shown();
        }
    }

    @Override
    public void hideChrome() {
        setChromeVisibility(View.GONE);
        for (ChromeEventListener listener : new ArrayList<>(chromeListeners)) {
            listener.hidden();
        }
    }

    private void setChromeVisibility(int visibility) {
        // Before attach both layers are null and only the listeners hear the change. The two are
        // set together, so checking one covers both.
        if (topLayer != null) {
            topLayer.setVisibility(visibility);
            bottomLayer.setVisibility(visibility);
        }
    }

    @Override
    public void addUIListener(ChromeEventListener listener) {
        chromeListeners.add(listener);
    }
}
