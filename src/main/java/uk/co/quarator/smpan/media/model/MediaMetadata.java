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
    private BaseMediaMetadataString title;
    private BaseMediaMetadataString subtitle;

    public MediaMetadata(MediaType mediaType, MediaAvType mediaAvType) {
        this.mediaType = mediaType;
        this.mediaAvType = mediaAvType;
    }

    public MediaMetadata(MediaContentIdentifier mediaContentIdentified, MediaType mediaType, MediaAvType mediaAvType) {
        this(mediaType, mediaAvType);
        this.mediaContentIdentified = mediaContentIdentified;
    }

    public MediaMetadata(MediaContentIdentifier mediaContentIdentified, MediaType mediaType, MediaAvType mediaAvType,
                         BaseMediaMetadataString title, BaseMediaMetadataString subtitle) {
        this(mediaContentIdentified, mediaType, mediaAvType);
        this.title = title;
        this.subtitle = subtitle;
    }

    /** The media's title and subtitle, from its play request; null when it has none. */
    public BaseMediaMetadataString getTitle() {
        return title;
    }

    public BaseMediaMetadataString getSubtitle() {
        return subtitle;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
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
