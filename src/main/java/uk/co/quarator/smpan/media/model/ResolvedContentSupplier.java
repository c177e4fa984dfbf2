/*
 * Holds one string in its own type; all behaviour comes from StringValue.
 */
package uk.co.quarator.smpan.media.model;

import value.StringValue;

public final class ResolvedContentSupplier extends StringValue {
    public ResolvedContentSupplier(String value) {
        super(value);
    }
}
