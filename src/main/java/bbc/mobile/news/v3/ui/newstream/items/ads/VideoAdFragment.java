/*
 * Full-page looping video ad shown as a ViewPager page. The fragment lifecycle drives an
 * ExoPlayer: it is built in onStart, muted and re-checked in onResume, paused in onPause and
 * released in onStop. Playback is requested only after the player has finished loading and
 * transformPage has seen this page at position 0. The texture view is made visible once the player
 * reports it is ready and set to play. A preview image is filled from the ad's bitmap or URL, and
 * the mute button switches between silence and full volume. The player, the flags and the views
 * are shared by the lifecycle methods and the player listener.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamVideoAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.auto.value.AutoValue;
import com.squareup.picasso.Picasso;

public class VideoAdFragment extends AdFragment implements ViewPager.PageTransformer {

    @AutoValue
    public static abstract class VideoAdFragmentFactory implements ParcelableFragmentFactory {

        public static VideoAdFragmentFactory create(int index) {
            return new AutoValue_VideoAdFragment_VideoAdFragmentFactory(index);
        }

        abstract int getIndex();

        @NonNull
        @Override
        public Fragment createFragment() {
            return newInstance(getIndex());
        }
    }

    private static VideoAdFragment newInstance(int index) {
        VideoAdFragment fragment = new VideoAdFragment();
        fragment.setArguments(newArguments(index));
        return fragment;
    }

    private ImageView muteButton;
    private SimpleExoPlayer player;
    private TextureView textureView;

    /**
     * Set when updatePlayback requests play and cleared by pausePlayer, so autoplay is requested
     * at most once between pauses.
     */
    private boolean autoPlayStarted;
    /**
     * True only while the last transformPage call saw this page at position 0 with a live player.
     */
    private boolean pageSelected;

    /**
     * Holds the last reported player state: true only when play-when-ready is set and the state is
     * READY.
     */
    private boolean isPlaybackReady;
    /**
     * Null unless onViewCreated found a video ad; startPlayer does nothing without it.
     */
    private NewstreamVideoAd videoAd;

    @Override void onLearnMoreClicked() {
        // Stops playback after the base class has shown the ad.
        pausePlayer();
    }

    @Override public void onPause() {
        super.onPause();

        pausePlayer();
    }

    @Override public void onResume() {
        super.onResume();

        // Every resume starts muted, whatever the volume was before the pause.
        mute();
        updatePlayback();
    }

    @Override public void onStart() {
        super.onStart();

        // onStart follows onViewCreated, so videoAd and textureView are already set when the
        // player is built.
        startPlayer();
    }

    @Override public void onStop() {
        super.onStop();

        // The player is released on each stop and rebuilt by startPlayer on the next start.
        releasePlayer();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NewstreamAd ad = getAd();
        if (ad instanceof NewstreamVideoAd) {
            videoAd = (NewstreamVideoAd) ad;
            ImageView imageView = view.findViewById(R.id.image_view);

            if (ad.isLoaded()) {
                imageView.setImageBitmap(videoAd.getImage());
            } else {
                Picasso.with(getContext())
                        .load(videoAd.getImageUrl())
                        .into(imageView);
            }

            textureView = view.findViewById(R.id.texture_view);
        }

        muteButton = view.findViewById(R.id.mute_button);
        muteButton.setOnClickListener(v -> toggleVolume());
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the hidden case is handled here; starting playback depends on transformPage and the
        // player listener.
        if (!isVisibleToUser) {
            pausePlayer();
        }
    }

    /**
     * Fits the video inside the screen while keeping its ratio. For example, a 1920x1080 video
     * (1.78) on a 1080x1920 screen (0.5625) is wider than the screen, so it gets width 1080 and
     * height 1080/1.78 = 607. A 1000x2000 video (0.5) is narrower, so it gets height 1920 and
     * width 0.5*1920 = 960.
     */
    private void adjustAspectRatio(int width, int height) {
        float videoAspectRatio = (float) width / height;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        float screenAspectRatio = screenWidth / screenHeight;

        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        if (videoAspectRatio > screenAspectRatio) {
            params.width = (int) screenWidth;
            params.height = (int) (screenWidth / videoAspectRatio);
        } else {
            params.width = (int) (videoAspectRatio * screenHeight);
            params.height = (int) screenHeight;
        }
        textureView.setLayoutParams(params);
    }

    private final Player.Listener playerListener = new Player.Listener() {
        @Override public void onLoadingChanged(boolean isLoading) {
            // Once loading stops the video format is available, so the texture view is sized to it
            // and playback is checked again.
            if (!isLoading && player != null){
                adjustAspectRatio(player.getVideoFormat().width,
                        player.getVideoFormat().height);
                updatePlayback();
            }
        }
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Both conditions are needed: READY with playWhenReady false, as when paused, counts
            // as not ready.
            isPlaybackReady = playWhenReady && playbackState == Player.STATE_READY;
            updatePlayback();
        }
        @Override public void onPlayerError(PlaybackException error) { }
    };

    private void pausePlayer() {
        // Mutes, stops playback and clears autoPlayStarted, so a later updatePlayback on a
        // selected page can start playing again.
        if (player != null) {
            mute();
            player.setPlayWhenReady(false);
            autoPlayStarted = false;
        }
    }

    private void updatePlayback() {
        // Does nothing while loading; the loading listener calls back here once loading stops.
        if (player != null && !player.isLoading()) {
            if (!autoPlayStarted && pageSelected) {
                player.setPlayWhenReady(true);
                autoPlayStarted = true;
            }

            // Visibility is only ever turned on; nothing in this class hides the texture view
            // again.
            if (isPlaybackReady) {
                textureView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            // Clearing the field turns every player-guarded helper into a no-op until startPlayer
            // builds a new player.
            player = null;
        }
    }

    private void mute() {
        if (player != null) {
            player.setVolume(0.0f);
            muteButton.setImageResource(R.drawable.ic_volume_off);
        }
    }

    private void startPlayer() {
        // For non-video ads no player is built, so every method that needs the player does
        // nothing.
        if (videoAd == null) {
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(getContext());
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext(), videoTrackSelectionFactory);
        // Track selection adapts to the bandwidth meter's estimates, and video is drawn into the
        // texture view found in onViewCreated.
        player = new SimpleExoPlayer.Builder(getContext()).setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl()).setBandwidthMeter(bandwidthMeter).build();
        player.setVideoTextureView(textureView);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "Example Reader"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(videoAd.getVideoUri()));
        // Wrapping the progressive source makes the clip repeat without end.
        LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);
        player.prepare(loopingSource);
        // The listener is removed again in releasePlayer before the player is released.
        player.addListener(playerListener);
    }

    private void toggleVolume() {
        if (player != null) {
            // Any volume above zero counts as on, so the toggle switches between 0 and full volume
            // 1.0.
            if (player.getVolume() > 0.0f) {
                mute();
            } else {
                player.setVolume(1.0f);
                muteButton.setImageResource(R.drawable.ic_volume_on);
            }
        }
    }

    @Override int removePendingCallbacks() { return R.layout.newstream_video_ad_fragment; }

    @Override public void transformPage(View view, float position) {
        // Reset on every call, so pageSelected stays true only while the page sits exactly at 0;
        // any in-between position during a swipe clears it.
        pageSelected = false;
        if (position == 0.0f && player != null) {
            pageSelected = true;
            updatePlayback();
        }
    }
}
