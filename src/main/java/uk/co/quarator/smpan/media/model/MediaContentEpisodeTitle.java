/*
 * Gives an episode title its own final type, built on StringValue.
 */
package uk.co.quarator.smpan.media.model;


public final class MediaContentEpisodeTitle extends BaseMediaMetadataString {
    public MediaContentEpisodeTitle(String mediaContentEpisodeTitle) {
        super(mediaContentEpisodeTitle);
    }
}
