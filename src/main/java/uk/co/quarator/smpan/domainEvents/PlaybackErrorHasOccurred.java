/*
 * Immutable event pairing the decoder's error text with the media position at that moment; the
 * constructor checks neither value for null.
 */
package uk.co.quarator.smpan.domainEvents;

import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** The decoder reported an error during playback. */
public final class PlaybackErrorHasOccurred {
    public final String message;
    public final MediaPosition position;

    public PlaybackErrorHasOccurred(String message, MediaPosition position) {
        this.message = message;
        this.position = position;
    }
}
