package uk.co.quarator.mediaselector.networking.errors;

/** The request did not reach the media selector or its reply did not arrive. */
public final class MediaSelectorIOException extends MediaSelectorError {
    public MediaSelectorIOException(String message) {
        super(message);
    }
}
