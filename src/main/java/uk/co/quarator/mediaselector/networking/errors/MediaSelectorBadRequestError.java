/*
 * Error whose message is fixed to say the request was malformed.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorBadRequestError extends MediaSelectorError {
    public MediaSelectorBadRequestError() {
        super("the request was malformed");
    }
}
