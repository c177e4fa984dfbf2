package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/** Playback went on after a pause, buffering or failover. */
public final class PlaybackResumedEvent {
    public final MediaProgress mediaProgress;

    public PlaybackResumedEvent(MediaProgress mediaProgress) {
        this.mediaProgress = mediaProgress;
    }
}
