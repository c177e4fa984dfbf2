package uk.co.quarator.smpan.playercontroller.media;

/** The bitrate and the width-to-height ratio of the video being played, announced when they change. */
public final class VideoMediaEncodingMetadata {
    public final MediaBitrate mediaBitrate;
    public final float widthHeightRatio;

    public VideoMediaEncodingMetadata(MediaBitrate mediaBitrate, float widthHeightRatio) {
        this.mediaBitrate = mediaBitrate;
        this.widthHeightRatio = widthHeightRatio;
    }

    public MediaBitrate mediaBitrate() {
        return mediaBitrate;
    }

    @Override
    public String toString() {
        return "Video bitrate " + mediaBitrate + " kbps, aspect " + widthHeightRatio;
    }
}
