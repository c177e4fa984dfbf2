/*
 * Error whose message is fixed to say no selection fits the request.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorSelectionUnavailableError extends MediaSelectorError {
    public MediaSelectorSelectionUnavailableError() {
        super("no selection fits this request");
    }
}
