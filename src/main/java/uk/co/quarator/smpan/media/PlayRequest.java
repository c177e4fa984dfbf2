/*
 * Holds the settings of one play request. The constructor is package-private, so callers outside
 * the package go through create, which makes the request from its four required values and wraps
 * it in a PlayRequestBuilder; the builder writes the optional fields directly. Unset optional
 * fields stay null except playback mode, guidance message and start position, which start with
 * defaults.
 */
package uk.co.quarator.smpan.media;

import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle;
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider;
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

/**
 * What to play and how: the media, its kind, its stats provider and the optional details a
 * {@link PlayRequestBuilder} adds. Autoplay is on unless turned off.
 */
public final class PlayRequest {

    /**
     * Required values, fixed at construction; the fields after them are mutable so the builder can
     * fill them in.
     */
    final MediaContentIdentifier mediaContentIdentifier;
    final MediaMetadata.MediaType mediaType;
    final MediaMetadata.MediaAvType mediaAvType;
    final AVStatisticsProvider avStatisticsProvider;
    MediaContentHoldingImage holdingImage;
    PlaybackMode playbackMode = PlaybackMode.PLAYBACK_MODE_CENTER_FIT;
    SMPTheme theme;
    /**
     * Starts as the NULL object rather than null.
     */
    MediaGuidanceMessage guidanceMessage = MediaGuidanceMessage.NULL;
    MediaContentEpisodeTitle episodeTitle;
    MediaContentEpisodeSubTitle episodeSubTitle;
    AppGeneratedAVStatsLabels appGeneratedAVStatsLabels;
    MediaDuration duration;
    /**
     * Starts as UNKNOWN, so a request built without a start position holds null here only if the
     * builder is given null.
     */
    MediaPosition startPosition = MediaPosition.UNKNOWN;
    DecoderLibraryName decoderLibraryName;
    DecoderLibraryVersion decoderLibraryVersion;
    /**
     * The builder cannot reach this; only setAutoplay changes it, also after build.
     */
    private boolean autoplay = true;

    PlayRequest(MediaContentIdentifier mediaContentIdentifier, MediaMetadata.MediaType mediaType,
                MediaMetadata.MediaAvType mediaAvType, AVStatisticsProvider avStatisticsProvider) {
        this.mediaContentIdentifier = mediaContentIdentifier;
        this.mediaType = mediaType;
        this.mediaAvType = mediaAvType;
        this.avStatisticsProvider = avStatisticsProvider;
    }

    public static PlayRequestBuilder create(MediaContentIdentifier mediaContentIdentifier, MediaMetadata.MediaType mediaType,
                                            MediaMetadata.MediaAvType mediaAvType, AVStatisticsProvider avStatisticsProvider) {
        return new PlayRequestBuilder(new PlayRequest(mediaContentIdentifier, mediaType, mediaAvType, avStatisticsProvider));
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public MediaContentIdentifier getMediaContentIdentifier() {
        return mediaContentIdentifier;
    }

    /**
     * A new MediaMetadata is made on each call from the id, both types and the episode titles,
     * which may be null; guidance, duration and labels are not part of it.
     */
    public MediaMetadata getMediaMetadata() {
        return new MediaMetadata(mediaContentIdentifier, mediaType, mediaAvType, episodeTitle, episodeSubTitle);
    }

    public AVStatisticsProvider getAvStatisticsProvider() {
        return avStatisticsProvider;
    }

    public MediaContentHoldingImage getHoldingImage() {
        return holdingImage;
    }

    public PlaybackMode getPlaybackMode() {
        return playbackMode;
    }

    public SMPTheme getTheme() {
        return theme;
    }

    /**
     * Unwraps the title to its string form, or gives null when none was set.
     */
    public String getEpisodeTitle() {
        return episodeTitle == null ? null : episodeTitle.toString();
    }

    public MediaPosition getStartPosition() {
        return startPosition;
    }
}
