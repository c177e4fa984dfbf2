package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.errors.MediaResolverError;

/** The outcome of resolving a media id: its connections, or why there are none. */
public interface MediaResolutionCallback {
    void mediaResolutionSuccess(ContentConnections contentConnections);

    void mediaResolutionFailure(MediaResolverError error);
}
