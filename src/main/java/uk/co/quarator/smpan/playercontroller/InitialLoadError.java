/*
 * An immutable record of a failure before playback began, holding its message and the media
 * position it concerns in public final fields.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/** The decoder failed before playback first began. */
public final class InitialLoadError {
    public final String message;
    public final MediaPosition position;

    public InitialLoadError(String message, MediaPosition position) {
        this.message = message;
        this.position = position;
    }
}
