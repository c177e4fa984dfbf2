// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.smpan.playercontroller.exo: only the members they use.
package com.google.android.exoplayer;

public interface ExoPlayer {

    /** Something that can receive messages from the player (renderers). */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    int getSelectedTrack(int rendererIndex);

    void setSelectedTrack(int rendererIndex, int trackIndex);

    void prepare(TrackRenderer... renderers);

    void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);
}
