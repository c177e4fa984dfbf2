/*
 * Fills the optional fields of the one PlayRequest it wraps, through with overloads chosen by
 * argument type. Each with returns this so calls chain, and build returns the wrapped object
 * itself, not a copy, so a with call after build still changes that request.
 */
package uk.co.quarator.smpan.media;

import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle;
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

/**
 * Adds the optional details of a play request; each with() replaces the earlier value of its kind.
 */
public final class PlayRequestBuilder {

    /**
     * Given by PlayRequest.create; every with writes into it directly.
     */
    private final PlayRequest playRequest;

    PlayRequestBuilder(PlayRequest playRequest) {
        this.playRequest = playRequest;
    }

    /**
     * Null is accepted and simply stored; a bare with(null) does not compile because every
     * overload matches, so a typed reference is needed.
     */
    public PlayRequestBuilder with(MediaContentHoldingImage holdingImage) {
        playRequest.holdingImage = holdingImage;
        return this;
    }

    /**
     * Passing null here replaces the centre-fit default with null.
     */
    public PlayRequestBuilder with(PlaybackMode playbackMode) {
        playRequest.playbackMode = playbackMode;
        return this;
    }

    public PlayRequestBuilder with(SMPTheme theme) {
        playRequest.theme = theme;
        return this;
    }

    /**
     * Null here replaces the NULL guidance object.
     */
    public PlayRequestBuilder with(MediaGuidanceMessage guidanceMessage) {
        playRequest.guidanceMessage = guidanceMessage;
        return this;
    }

    public PlayRequestBuilder with(MediaContentEpisodeTitle episodeTitle) {
        playRequest.episodeTitle = episodeTitle;
        return this;
    }

    public PlayRequestBuilder with(MediaContentEpisodeSubTitle episodeSubTitle) {
        playRequest.episodeSubTitle = episodeSubTitle;
        return this;
    }

    public PlayRequestBuilder with(AppGeneratedAVStatsLabels labels) {
        playRequest.appGeneratedAVStatsLabels = labels;
        return this;
    }

    public PlayRequestBuilder with(MediaDuration duration) {
        playRequest.duration = duration;
        return this;
    }

    /**
     * A null position replaces the UNKNOWN default.
     */
    public PlayRequestBuilder with(MediaPosition startPosition) {
        playRequest.startPosition = startPosition;
        return this;
    }

    public PlayRequestBuilder with(DecoderLibraryName decoderLibraryName) {
        playRequest.decoderLibraryName = decoderLibraryName;
        return this;
    }

    public PlayRequestBuilder with(DecoderLibraryVersion decoderLibraryVersion) {
        playRequest.decoderLibraryVersion = decoderLibraryVersion;
        return this;
    }

    /**
     * Can be called more than once; each call returns the same instance.
     */
    public PlayRequest build() {
        return playRequest;
    }
}
