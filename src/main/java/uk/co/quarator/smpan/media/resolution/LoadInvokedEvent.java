package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** New content is to be loaded and played from the given position. */
public final class LoadInvokedEvent {
    private final MediaPosition playbackMediaPosition;

    public LoadInvokedEvent(MediaPosition playbackMediaPosition) {
        this.playbackMediaPosition = playbackMediaPosition;
    }

    public MediaPosition playbackMediaPosition() {
        return playbackMediaPosition;
    }
}
