package uk.co.quarator.smpan.media.model;

import value.StringValue;

/** Names the content to play (e.g. a vpid). */
public class MediaContentIdentifier extends StringValue {
    public MediaContentIdentifier(String identifier) {
        super(identifier);
    }
}
