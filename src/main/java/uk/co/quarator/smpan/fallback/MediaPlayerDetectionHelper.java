package uk.co.quarator.smpan.fallback;

/**
 * Whether the media player app is installed.
 */
interface MediaPlayerDetectionHelper {
    boolean isMediaPlayerInstalled();
}
