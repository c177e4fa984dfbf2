/*
 * An immutable length of time in milliseconds, made only through fromMillis and read back through
 * toMillis with no unit conversion.
 */
package uk.co.quarator.smpan.timing;

public final class Interval {
    private final long milliseconds;

    private Interval(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static Interval fromMillis(long milliseconds) {
        return new Interval(milliseconds);
    }

    public long toMillis() {
        return milliseconds;
    }
}
