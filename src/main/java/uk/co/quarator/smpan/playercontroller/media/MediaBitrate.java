package uk.co.quarator.smpan.playercontroller.media;

public final class MediaBitrate {
    private final long bitsPerSecond;

    public MediaBitrate(long bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    public long toBitsPerSecond() {
        return bitsPerSecond;
    }
}
