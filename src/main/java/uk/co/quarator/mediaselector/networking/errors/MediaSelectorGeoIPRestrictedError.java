/*
 * Error whose message is fixed to say the item is unavailable in this region.
 */
package uk.co.quarator.mediaselector.networking.errors;

public final class MediaSelectorGeoIPRestrictedError extends MediaSelectorError {
    public MediaSelectorGeoIPRestrictedError() {
        super("not available in this region");
    }
}
