// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.smpan (renderer classes and the ExoPlayer 1.x decoder): only the members
// they use. Factory.newInstance gives a plain player (no decoding) whose state, position and messages follow the calls.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;
    long UNKNOWN_TIME = -1;

    /** Something that can receive messages from the player (renderers). */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    /** Told of each change of state and of errors, on the thread that made the player. */
    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new PlainExoPlayer(rendererCount);
        }
    }

    int getSelectedTrack(int rendererIndex);

    void setSelectedTrack(int rendererIndex, int trackIndex);

    void prepare(TrackRenderer... renderers);

    void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);

    void sendMessage(ExoPlayerComponent target, int messageType, Object message);

    void addListener(Listener listener);

    void setPlayWhenReady(boolean playWhenReady);

    long getDuration();

    long getCurrentPosition();

    void seekTo(long positionMs);

    void stop();

    void release();
}
