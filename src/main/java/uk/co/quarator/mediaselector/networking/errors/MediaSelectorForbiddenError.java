/*
 * Error whose message is fixed to say access is forbidden.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorForbiddenError extends MediaSelectorError {
    public MediaSelectorForbiddenError() {
        super("access is forbidden");
    }
}
