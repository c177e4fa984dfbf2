package uk.co.quarator.smpan.media.model;

/**
 * The length of a media, as the content states it before playback knows it.
 */
public final class MediaDuration {

    private final long milliseconds;

    private MediaDuration(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static MediaDuration fromMilliseconds(long milliseconds) {
        return new MediaDuration(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
