/*
 * Adapts ExoPlayer 1 listener callbacks to a DecoderListener. Each state change is forwarded as it
 * arrives, without removing repeats.
 */
package uk.co.quarator.smpan.playback.exo;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;

import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playercontroller.PlaybackError;

/**
 * Turns the ExoPlayer's state changes into decoder events: ready, buffering, ended, and errors.
 */
public final class ExoPlayerListener implements ExoPlayer.Listener {

    private final DecoderListener decoderListener;

    public ExoPlayerListener(DecoderListener decoderListener) {
        this.decoderListener = decoderListener;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady is not read, so the same state can be reported more than once; for
        // example, ready is sent again when only playWhenReady changes.
        switch (playbackState) {
            case ExoPlayer.STATE_READY:
                decoderListener.decoderReady();
                break;
            case ExoPlayer.STATE_BUFFERING:
                decoderListener.decoderBuffering();
                break;
            case ExoPlayer.STATE_ENDED:
                decoderListener.decoderEnded();
                break;
            // The idle and preparing states send nothing.
            default:
                break;
        }
    }

    /**
     * Committing playWhenReady has nothing to report.
     */
    @Override
    public void onPlayWhenReadyCommitted() {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only the exception's message is kept, and it may be null; the exception's type and cause
        // are not passed on.
        decoderListener.decoderError(new PlaybackError(error.getMessage()));
    }
}
