package uk.co.quarator.smpan.fallback;

/**
 * The media player app that plays what this player cannot.
 */
final class MediaPlayerApp {
    static final String PACKAGE_NAME = "uk.co.quarator.mediaplayer";
    static final String EXTRA_MEDIA_ID = "mediaId";

    private MediaPlayerApp() {
    }
}
