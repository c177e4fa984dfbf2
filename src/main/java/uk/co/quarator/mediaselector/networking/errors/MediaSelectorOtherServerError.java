/*
 * Error for a status that no specific type covers. The one-argument form builds the message from
 * the code, so 503 gives "HTTP 503"; the other form uses the given body.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorOtherServerError extends MediaSelectorError {
    private final int statusCode;

    public MediaSelectorOtherServerError(int statusCode) {
        this(statusCode, "HTTP " + statusCode);
    }

    public MediaSelectorOtherServerError(int statusCode, String body) {
        super(body);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
