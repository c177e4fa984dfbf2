package uk.co.quarator.smpan.playercontroller.media;

/** The bitrate of the audio being played, announced when it changes. */
public final class AudioMediaEncodingMetadata {
    public final MediaBitrate mediaBitrate;

    public AudioMediaEncodingMetadata(MediaBitrate mediaBitrate) {
        this.mediaBitrate = mediaBitrate;
    }

    public MediaBitrate mediaBitrate() {
        return mediaBitrate;
    }
}
