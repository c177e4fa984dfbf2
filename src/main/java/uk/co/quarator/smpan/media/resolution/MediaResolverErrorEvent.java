package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.errors.SMPError;

/** The media selector could not resolve the content to play. */
public final class MediaResolverErrorEvent {
    public final SMPError smpError;

    public MediaResolverErrorEvent(SMPError smpError) {
        this.smpError = smpError;
    }
}
