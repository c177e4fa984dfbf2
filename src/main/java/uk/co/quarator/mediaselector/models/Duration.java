package uk.co.quarator.mediaselector.models;

/**
 * How long a media selector response stays valid, in milliseconds.
 */
public final class Duration {
    private final long milliseconds;

    public Duration(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
