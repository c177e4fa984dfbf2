/*
 * Error whose message is fixed to say the request is not authorised.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorUnauthorizedError extends MediaSelectorError {
    public MediaSelectorUnauthorizedError() {
        super("the request is not authorised");
    }
}
