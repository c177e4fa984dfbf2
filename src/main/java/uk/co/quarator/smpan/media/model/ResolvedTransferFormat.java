/*
 * Holds a transfer format name in its own type; all behaviour comes from StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class ResolvedTransferFormat extends StringValue {
    public ResolvedTransferFormat(String value) {
        super(value);
    }
}
