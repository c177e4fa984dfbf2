/*
 * Gives a holding image value its own final type, built on StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class MediaContentHoldingImage extends StringValue {
    public MediaContentHoldingImage(String mediaContentHoldingImage) {
        super(mediaContentHoldingImage);
    }
}
