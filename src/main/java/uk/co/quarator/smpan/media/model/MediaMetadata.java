package uk.co.quarator.smpan.media.model;

/**
 * What is being played: on demand or a live simulcast, audio or video. Announced on the bus when
 * new content is loaded.
 */
public final class MediaMetadata {

    public enum MediaType {
        ONDEMAND,
        SIMULCAST
    }

    public enum MediaAvType {
        AUDIO,
        VIDEO
    }

    private final MediaType mediaType;
    private final MediaAvType mediaAvType;

    private MediaContentIdentifier mediaContentIdentified;

    public MediaMetadata(MediaType mediaType, MediaAvType mediaAvType) {
        this.mediaType = mediaType;
        this.mediaAvType = mediaAvType;
    }

    public MediaMetadata(MediaContentIdentifier mediaContentIdentified, MediaType mediaType, MediaAvType mediaAvType) {
        this(mediaType, mediaAvType);
        this.mediaContentIdentified = mediaContentIdentified;
    }

    /** The media this metadata is of; null when made without it. */
    public MediaContentIdentifier getMediaContentIdentified() {
        return mediaContentIdentified;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaAvType getMediaAvType() {
        return mediaAvType;
    }
}
