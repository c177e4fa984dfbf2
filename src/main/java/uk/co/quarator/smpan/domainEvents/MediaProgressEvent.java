package uk.co.quarator.smpan.domainEvents;

import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/** The player's progress, announced every update interval while playing or paused. */
public final class MediaProgressEvent {
    public final MediaProgress mediaProgress;

    public MediaProgressEvent(MediaProgress mediaProgress) {
        this.mediaProgress = mediaProgress;
    }
}
