package uk.co.quarator.smpan.media.model;

import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import value.StringValue;

/** Names the content to play (e.g. a vpid) and knows how to resolve it to connections. */
public abstract class MediaContentIdentifier extends StringValue {
    public MediaContentIdentifier(String identifier) {
        super(identifier);
    }

    public abstract void resolve(MediaResolutionCallback mediaResolutionCallback);
}
