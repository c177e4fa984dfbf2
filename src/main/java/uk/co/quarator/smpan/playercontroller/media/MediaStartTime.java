/*
 * A millisecond timestamp of where the media or a simulcast's rewind window starts; fromSeconds
 * multiplies by 1000, so 2 seconds becomes 2000 ms.
 */
package uk.co.quarator.smpan.playercontroller.media;

public final class MediaStartTime extends TimeStamp {

    private MediaStartTime(long milliseconds) {
        super(milliseconds);
    }

    public static MediaStartTime fromMilliseconds(long milliseconds) {
        return new MediaStartTime(milliseconds);
    }

    public static MediaStartTime fromSeconds(long seconds) {
        return new MediaStartTime(seconds * 1000);
    }
}
