/*
 * Error that carries a message supplied by the caller instead of a fixed one.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorMalformedError extends MediaSelectorError {
    public MediaSelectorMalformedError(String message) {
        super(message);
    }
}
