/*
 * Gives an episode title its own final type, built on StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class MediaContentEpisodeTitle extends StringValue {
    public MediaContentEpisodeTitle(String mediaContentEpisodeTitle) {
        super(mediaContentEpisodeTitle);
    }
}
