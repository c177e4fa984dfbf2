package uk.co.quarator.smpan.domainEvents;

import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** The player was asked to seek from one position to another. */
public final class SeekEvent {
    public final MediaPosition fromTime;
    public final MediaPosition toTime;

    public SeekEvent(MediaPosition fromTime, MediaPosition toTime) {
        this.fromTime = fromTime;
        this.toTime = toTime;
    }
}
