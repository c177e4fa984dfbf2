package uk.co.quarator.smpan.playercontroller.media;

/** The bitrate of the audio being played, announced when it changes. */
public final class AudioMediaEncodingMetadata {
    public final MediaBitrate bitrate;

    public AudioMediaEncodingMetadata(MediaBitrate bitrate) {
        this.bitrate = bitrate;
    }
}
