/*
 * A millisecond timestamp marking where the media ends; fromSeconds multiplies by 1000, so
 * fromSeconds(90) equals fromMilliseconds(90000).
 */
package uk.co.quarator.smpan.playercontroller.media;

public final class MediaEndTime extends TimeStamp {

    private MediaEndTime(long milliseconds) {
        super(milliseconds);
    }

    public static MediaEndTime fromMilliseconds(long milliseconds) {
        return new MediaEndTime(milliseconds);
    }

    public static MediaEndTime fromSeconds(long seconds) {
        return new MediaEndTime(seconds * 1000);
    }
}
