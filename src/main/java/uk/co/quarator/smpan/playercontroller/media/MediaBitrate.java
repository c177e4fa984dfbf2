/*
 * Wraps an int bitrate as a value: two instances are equal exactly when their numbers match, the
 * hash is the number itself, and toString prints the bare number with no unit.
 */
package uk.co.quarator.smpan.playercontroller.media;

/** A bitrate in kilobits per second. */
public final class MediaBitrate {
    private final int bitrate;

    public MediaBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int bitrate() {
        return bitrate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaBitrate && ((MediaBitrate) o).bitrate == bitrate;
    }

    @Override
    public int hashCode() {
        return bitrate;
    }

    @Override
    public String toString() {
        return String.valueOf(bitrate);
    }
}
