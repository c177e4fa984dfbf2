/*
 * Error whose message is fixed to say the media item is unknown.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorItemNotFoundError extends MediaSelectorError {
    public MediaSelectorItemNotFoundError() {
        super("the media item is not known");
    }
}
