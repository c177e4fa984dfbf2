/*
 * Gives an episode subtitle its own final type, so it cannot be mixed up with other strings.
 */
package uk.co.quarator.smpan.media.model;


public final class MediaContentEpisodeSubTitle extends BaseMediaMetadataString {
    public MediaContentEpisodeSubTitle(String mediaContentEpisodeSubTitle) {
        super(mediaContentEpisodeSubTitle);
    }
}
