/*
 * Decorates another identifier. Resolving runs entirely through the wrapped identifier's callback,
 * so the answer arrives whenever, and on whatever thread, the wrapped one answers. Only a success
 * is changed on the way.
 */
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.smpan.media.errors.MediaResolverError;
import uk.co.quarator.smpan.media.resolution.ContentConnections;
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import uk.co.quarator.smpan.video.decoder.MediaContentConnections;
import uk.co.quarator.smpan.video.decoder.MediaContentIdentifierCreator;

/**
 * Resolves through the wrapped identifier, then hands out its connections with the decoders the
 * creator makes for on-demand video.
 */
public final class VODMediaContentIdentifierResolver extends MediaContentIdentifier {
    private final MediaContentIdentifierCreator creator;
    private final MediaContentIdentifier wrapped;

    public VODMediaContentIdentifierResolver(MediaContentIdentifierCreator creator, MediaContentIdentifier wrapped) {
        // Takes the wrapped identifier's string as its own, so both print the same identifier; the
        // wrapped identifier must be non-null, or this throws before anything is stored.
        super(wrapped.toString());
        this.creator = creator;
        this.wrapped = wrapped;
    }

    @Override
    public void resolve(final MediaResolutionCallback mediaResolutionCallback) {
        wrapped.resolve(new MediaResolutionCallback() {
            @Override
            public void mediaResolutionSuccess(ContentConnections contentConnections) {
                // Each success builds a fresh MediaContentConnections around the wrapped result,
                // and every one of them uses the same creator.
                mediaResolutionCallback.mediaResolutionSuccess(new MediaContentConnections(creator, contentConnections));
            }

            @Override
            public void mediaResolutionFailure(MediaResolverError error) {
                // The wrapped identifier's error is forwarded as the same object, without
                // translation.
                mediaResolutionCallback.mediaResolutionFailure(error);
            }
        });
    }
}
