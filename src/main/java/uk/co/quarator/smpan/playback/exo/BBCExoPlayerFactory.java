package uk.co.quarator.smpan.playback.exo;

import com.google.android.exoplayer.ExoPlayer;

/**
 * Makes the ExoPlayer each new decoder plays with.
 */
public interface BBCExoPlayerFactory {
    ExoPlayer create();
}
