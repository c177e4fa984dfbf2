/*
 * Error whose message is fixed to say the media selector is unavailable.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorServiceUnavailable extends MediaSelectorError {
    public MediaSelectorServiceUnavailable() {
        super("the media selector is unavailable");
    }
}
