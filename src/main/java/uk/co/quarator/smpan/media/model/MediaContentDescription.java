/*
 * Gives a media content description its own final type, built on StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class MediaContentDescription extends StringValue {
    public MediaContentDescription(String mediaContentDescription) {
        super(mediaContentDescription);
    }
}
