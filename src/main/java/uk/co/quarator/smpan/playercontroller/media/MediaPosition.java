/*
 * The playback position in milliseconds, made only through the factories (fromSeconds(3) is 3000
 * ms); TimeStamp equality checks the class, so it never equals a start or end time of the same
 * value.
 */
package uk.co.quarator.smpan.playercontroller.media;

public final class MediaPosition extends TimeStamp {
    /** No position was asked for. */
    public static final MediaPosition UNKNOWN = new MediaPosition(-1);
    private MediaPosition(long milliseconds) {
        super(milliseconds);
    }

    public static MediaPosition fromMilliseconds(long milliseconds) {
        return new MediaPosition(milliseconds);
    }

    public static MediaPosition fromSeconds(long seconds) {
        return new MediaPosition(seconds * 1000);
    }
}
