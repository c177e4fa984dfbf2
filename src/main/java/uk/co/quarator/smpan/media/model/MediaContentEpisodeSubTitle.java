/*
 * Gives an episode subtitle its own final type, so it cannot be mixed up with other strings.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class MediaContentEpisodeSubTitle extends StringValue {
    public MediaContentEpisodeSubTitle(String mediaContentEpisodeSubTitle) {
        super(mediaContentEpisodeSubTitle);
    }
}
