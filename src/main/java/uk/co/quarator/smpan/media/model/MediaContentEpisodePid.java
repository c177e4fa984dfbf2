/*
 * Gives an episode pid its own final type, built on StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class MediaContentEpisodePid extends StringValue {
    public MediaContentEpisodePid(String mediaContentEpisodePid) {
        super(mediaContentEpisodePid);
    }
}
