package uk.co.quarator.smpan;

import com.google.android.exoplayer.ExoPlayer;

import uk.co.quarator.smpan.playback.exo.BBCExoPlayerFactory;

/**
 * A player with room for the video, audio and text renderers.
 */
final class DefaultExoPlayerFactory implements BBCExoPlayerFactory {

    private static final int RENDERER_COUNT = 3;

    @Override
    public ExoPlayer create() {
        return ExoPlayer.Factory.newInstance(RENDERER_COUNT);
    }
}
