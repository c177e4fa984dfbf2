// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// The player Factory.newInstance gives: it decodes nothing. Preparing makes it ready (reported on the creating
// thread's looper); the position runs on the clock while it plays; messages go straight to their target.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class PlainExoPlayer implements ExoPlayer {

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final int[] selectedTracks;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long playingSinceMs = -1;

    PlainExoPlayer(int rendererCount) {
        selectedTracks = new int[rendererCount];
    }

    @Override
    public int getSelectedTrack(int rendererIndex) {
        return selectedTracks[rendererIndex];
    }

    @Override
    public void setSelectedTrack(int rendererIndex, int trackIndex) {
        selectedTracks[rendererIndex] = trackIndex;
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        setState(STATE_PREPARING);
        // Ready is posted for the next looper turn, with no buffering state and the renderers
        // ignored, while the real player prepares and buffers their media on its playback thread.
        handler.post(() -> {
            if (state == STATE_PREPARING) {
                setState(STATE_READY);
            }
        });
    }

    @Override
    public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
        // Delivers at once on the calling thread, unlike the real player, which hands the message
        // to its playback thread and blocks until it is handled.
        sendMessage(target, messageType, message);
    }

    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        if (target == null) {
            return;
        }
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            for (Listener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSinceMs = playWhenReady ? SystemClock.elapsedRealtime() : -1;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
            listener.onPlayWhenReadyCommitted();
        }
    }

    @Override
    public long getDuration() {
        return UNKNOWN_TIME;
    }

    @Override
    public long getCurrentPosition() {
        if (playingSinceMs < 0 || state != STATE_READY) {
            return positionMs;
        }
        return positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        playingSinceMs = playWhenReady ? SystemClock.elapsedRealtime() : -1;
    }

    @Override
    public void stop() {
        positionMs = getCurrentPosition();
        playingSinceMs = -1;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    private void setState(int newState) {
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
