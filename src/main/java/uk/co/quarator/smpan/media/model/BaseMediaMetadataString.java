package uk.co.quarator.smpan.media.model;

import value.StringValue;

/**
 * A piece of text shown about the playing media (its title or subtitle).
 */
public abstract class BaseMediaMetadataString extends StringValue {
    public BaseMediaMetadataString(String value) {
        super(value);
    }
}
