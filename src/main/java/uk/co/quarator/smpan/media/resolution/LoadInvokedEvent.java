/*
 * An immutable bus event pairing the content to load with the position playback starts from. Both
 * values are stored as given, without checks, so listeners get exactly what the poster passed,
 * null included.
 */
package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** New content is to be loaded and played from the given position. */
public final class LoadInvokedEvent {
    private final MediaContentIdentifier mediaContentIdentifier;
    private final MediaPosition playbackMediaPosition;

    public LoadInvokedEvent(MediaContentIdentifier mediaContentIdentifier, MediaPosition playbackMediaPosition) {
        this.mediaContentIdentifier = mediaContentIdentifier;
        this.playbackMediaPosition = playbackMediaPosition;
    }

    public MediaContentIdentifier getMediaContentIdentifier() {
        return mediaContentIdentifier;
    }

    public MediaPosition playbackMediaPosition() {
        return playbackMediaPosition;
    }
}
