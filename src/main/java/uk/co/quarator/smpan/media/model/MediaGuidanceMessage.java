/*
 * Types a guidance message as a StringValue. NULL is one shared instance that wraps null.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public class MediaGuidanceMessage extends StringValue {
    public static final MediaGuidanceMessage NULL = new MediaGuidanceMessage(null);
    public MediaGuidanceMessage(String message) {
        super(message);
    }
}
