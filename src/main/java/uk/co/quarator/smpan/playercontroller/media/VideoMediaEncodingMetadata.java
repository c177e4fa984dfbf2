package uk.co.quarator.smpan.playercontroller.media;

/** The size and bitrate of the video being played, announced when they change. */
public final class VideoMediaEncodingMetadata {
    public final int height;
    public final int width;
    public final MediaBitrate bitrate;

    public VideoMediaEncodingMetadata(int height, int width, MediaBitrate bitrate) {
        this.height = height;
        this.width = width;
        this.bitrate = bitrate;
    }
}
